/*
 * Client screen for the anvil container. It draws a 176 by 166 panel from b_sanvil_gui.png, then
 * draws blacksmith_anvil1.png over it at the panel origin at the same size, and adds no foreground
 * text. The single "Fuse" button sends ButtonPressedMessage with index 0 and the container's x, y,
 * z to the server, and also runs BSanvilGuiGui.handleButtonAction locally with the same values.
 */
package dalvira.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dalvira.DalviraMod;

@OnlyIn(Dist.CLIENT)
public class BSanvilGuiGuiWindow extends ContainerScreen<BSanvilGuiGui.GuiContainerMod> {

	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = BSanvilGuiGui.guistate;

	public BSanvilGuiGuiWindow(BSanvilGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This matches the overlay's 176 by 166 size, so the overlay drawn at offset 0, 0 covers
		// the whole panel.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("dalvira:textures/b_sanvil_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel. On an 854 by 480 screen, left is (854 - 176) / 2 = 339 and top is
		// (480 - 166) / 2 = 157.
		int left = (this.field_230708_k_ - this.field_146999_f) / 2;
		int top = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, left, top, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dalvira:textures/blacksmith_anvil1.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape (GLFW key code 256) is consumed by returning true after the func_71053_j call.
		// Other keys go to the base handler.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {

	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Key repeat stays on while this screen is open, and func_231164_f_ turns it back off.
		minecraft.field_195559_v.func_197967_a(true);
		// The handler sends the message before applying index 0 locally, so the server and this
		// client both run the action.
		this.func_230480_a_(new Button(this.field_147003_i + 113, this.field_147009_r + 4, 46, 20, new StringTextComponent("Fuse"), e -> {
			DalviraMod.PACKET_HANDLER.sendToServer(new BSanvilGuiGui.ButtonPressedMessage(0, x, y, z));
			BSanvilGuiGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
