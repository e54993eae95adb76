/*
 * Element with sort id 301 for the Amber Star arrow chooser. Its constructor registers the button
 * message and a container type named amb_bow_gui, and client setup binds that type to
 * AmbBowGuiGuiWindow. A button press reaches the server as a ButtonPressedMessage. Its handler
 * calls handleButtonAction with the sending player, which either runs a procedure or writes
 * StarArrows and syncs it back to that player.
 */
package dalvira.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;

import dalvira.DalviraModElements;
import dalvira.DalviraModVariables;
import dalvira.procedures.AmbFireProcedure;
import dalvira.procedures.AmbNormalShotProcedure;
import dalvira.procedures.SelectDragonProcedure;
import dalvira.procedures.SelectExplosionProcedure;

/**
 * Container and button message of the Amber Star arrow chooser; its screen is AmbBowGuiGuiWindow.
 */
@DalviraModElements.ModElement.Tag
public class AmbBowGuiGui extends DalviraModElements.ModElement {
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;

	public AmbBowGuiGui(DalviraModElements instance) {
		super(instance, 301);
		// Registered in the constructor, so its id follows element construction (scan) order, not
		// sortid.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		// A static field set at each construction and read by every GuiContainerMod built
		// afterwards, as the type passed to super.
		containerType = new ContainerType<>(new GuiContainerModFactory());
		elements.containers.add(() -> containerType.setRegistryName("amb_bow_gui"));
	}

	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, AmbBowGuiGuiWindow::new);
	}

	public static class GuiContainerModFactory implements IContainerFactory {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	/**
	 * Holds no slots; it only records the opener, its world and an optional block position.
	 */
	public static class GuiContainerMod extends Container {
		World world;
		PlayerEntity entity;
		int x, y, z;

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// Without extra data the position stays 0, 0, 0, as when Host's open action builds the
			// menu with null.
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		/**
		 * Reads in the order buffer() writes: button id, then x, y and z.
		 */
		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// The sender is the server-side player whose client sent the message.
				PlayerEntity entity = context.getSender();
				handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
			});
			context.setPacketHandled(true);
		}
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		if (buttonID == 0)
			AmbNormalShotProcedure.executeProcedure(dependencies);
		else if (buttonID == 1)
			AmbFireProcedure.executeProcedure(dependencies);
		else if (buttonID == 7)
			SelectDragonProcedure.executeProcedure(dependencies);
		else if (buttonID == 8)
			SelectExplosionProcedure.executeProcedure(dependencies);
		else if (buttonID >= 2 && buttonID <= 6 || buttonID == 10) {
			// Freeze 2, Thorns 3, Lightning 4, Gravity 5, Poisoned 6 and Whiter 8: the StarArrows
			// value whose hit branch gives that arrow. Teleport (9) does nothing.
			double _setval = buttonID == 10 ? 8 : buttonID;
			// ifPresent skips a player without the capability. The new value is sent to that
			// player's client right after it is set, for example button 10 stores 8.
			entity.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StarArrows = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
