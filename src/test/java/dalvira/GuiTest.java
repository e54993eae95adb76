/*
 * Tests the mod's screens and overlay through the host's client: open finds a container type by
 * registry name, opens it for the player with NetworkHooks and renders the screen once after
 * clearing drawn text and texture blits. press clicks a button by index, and the assertions follow
 * the resulting messages in the packet handler's received list and the player's StarArrows.
 */
package dalvira;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import dalvira.gui.AmbBowGuiGui;
import dalvira.gui.BSanvilGuiGui;

class GuiTest extends GameTest {
	// Opens the window as the example host does and draws it once.
	Screen open(String gui) {
		// The factory gets null as extra data, since nothing is written when the window opens.
		ContainerType<?> type = ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("dalvira", gui));
		NetworkHooks.openGui(player, new INamedContainerProvider() {
			public ITextComponent func_145748_c_() {
				return new StringTextComponent(gui);
			}

			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity who) {
				return type.create(id, inventory, null);
			}
		}, new BlockPos(0, 64, 0));
		// Cleared right before rendering so only this screen's text and blits remain.
		mc.field_71466_p.drawn.clear();
		mc.func_110434_K().blits.clear();
		mc.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0);
		return mc.field_71462_r;
	}

	void press(int button) {
		((Button) mc.field_71462_r.field_230710_m_.get(button)).func_230930_b_();
	}

	@Test
	void ambBowGuiChoosesTheArrowOnTheServer() {
		Screen screen = open("amb_bow_gui");
		// Each drawn text starts with its position and a space, cut off here, and texts starting
		// with + are dropped, leaving the 11 arrow names.
		assertEquals(List.of("Normal Shot", "Fiery Arrow", "Freeze Arrow", "Arrow Of Thorns", "Lightning Bolt Arrow", "Gravity Arrow", "Poisoned Arrow",
				"Dragon Arrow", "Explosive Arrow", "Teleport Arrow", "Whiter Arrow"),
				mc.field_71466_p.drawn.stream().map(t -> t.substring(t.indexOf(' ') + 1)).filter(t -> !t.startsWith("+")).toList());
		List<String> blits = mc.func_110434_K().blits;
		// Background first at 230,125, 394 by 230; 11 distinct 26 by 26 icons bring the total to
		// 12 blits.
		assertEquals("dalvira:textures/amb_bow_gui.png at 230,125 394x230", blits.get(0));
		assertEquals(11, blits.stream().filter(b -> b.endsWith("26x26")).map(b -> b.split(" ")[0]).distinct().count());
		assertEquals(12, blits.size());
		assertEquals("Select".repeat(11), screen.field_230710_m_.stream().map(b -> b.func_230458_i_().getString()).collect(Collectors.joining()));
		press(2);
		// Button 2 sets StarArrows 2 on the server: the handler receives the press message first,
		// then a sync message carrying the new value.
		assertEquals(2, vars(player).StarArrows);
		assertInstanceOf(AmbBowGuiGui.ButtonPressedMessage.class, DalviraMod.PACKET_HANDLER.received.get(0));
		assertEquals(2, ((DalviraModVariables.PlayerVariablesSyncMessage) DalviraMod.PACKET_HANDLER.received.get(1)).data.StarArrows);
		// Sending button 10's message directly sets 8, while button 8 sets 9 and button 9 changes
		// nothing; each other button sets its own index.
		DalviraMod.PACKET_HANDLER.sendToServer(new AmbBowGuiGui.ButtonPressedMessage(10, 0, 64, 0));
		assertEquals(8, vars(player).StarArrows);
		press(9);
		assertEquals(8, vars(player).StarArrows);
		press(8);
		assertEquals(9, vars(player).StarArrows);
		for (int button : new int[] { 7, 1, 0, 3, 4, 5, 6 }) {
			press(button);
			assertEquals(button, vars(player).StarArrows);
		}
	}

	@Test
	void bsAnvilGuiShowsItsPanelAndFuseButton() {
		// The anvil screen draws its panel and a second texture at the same spot, no text, and one
		// Fuse button at 452,161.
		Screen screen = open("b_sanvil_gui");
		assertEquals(List.of("dalvira:textures/b_sanvil_gui.png at 339,157 176x166", "dalvira:textures/blacksmith_anvil1.png at 339,157 176x166"),
				mc.func_110434_K().blits);
		assertEquals(List.of(), mc.field_71466_p.drawn);
		Widget fuse = screen.field_230710_m_.get(0);
		assertEquals("1 Fuse at 452,161", screen.field_230710_m_.size() + " " + fuse.func_230458_i_().getString() + " at " + fuse.field_230690_l_ + ","
				+ fuse.field_230691_m_);
		press(0);
		assertInstanceOf(BSanvilGuiGui.ButtonPressedMessage.class, DalviraMod.PACKET_HANDLER.received.get(0));
	}

	@Test
	void overlayShowsTheWholeAdventurerLevelOnce() {
		// 12.7 shows as 12. Two overlay events are posted, HEALTH then HELMET, yet the line
		// appears once at 337,326, so only one of these element types draws it.
		vars(player).AdventurerLevel = 12.7;
		RenderGameOverlayEvent parent = new RenderGameOverlayEvent(new MatrixStack(), 0, mc.func_228018_at_());
		mc.field_71466_p.drawn.clear();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), parent, RenderGameOverlayEvent.ElementType.HEALTH));
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), parent, RenderGameOverlayEvent.ElementType.HELMET));
		assertEquals(List.of("337,326 Your adventurer level is: 12"), mc.field_71466_p.drawn);
	}
}
