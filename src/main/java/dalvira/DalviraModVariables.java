/*
 * Holds two per-player numbers, AdventurerLevel and StarArrows, in a Forge capability. The
 * constructor registers the sync message and subscribes to the mod bus, and DalviraModElements
 * also registers the instance on the Forge bus. Common setup registers the capability with its NBT
 * storage and default factory, after which Forge injects PLAYER_VARIABLES_CAPABILITY. Each player
 * entity gets a provider when capabilities are attached. syncPlayerVariables sends the server's
 * copy to that player, and the client handler copies it into the local player's instance.
 */
package dalvira;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Per-player values (adventurer level and the chosen Amber Star arrow), kept in a capability that
 * every player gets and sent to that player's client on each sync.
 */
public class DalviraModVariables {
	public DalviraModVariables(DalviraModElements elements) {
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// The registered factory and the provider's getDefaultInstance both start from a
		// PlayerVariables with both values at 0.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get the provider, so any other entity asked for this capability has none.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("dalvira", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * Lazy, so the default instance is made on the first request, by which time the capability
		 * is injected. Each provider, and so each player, gets its own instance.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability asked of this provider gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// Saved under the same keys readNBT reads back, both as doubles.
			nbt.func_74780_a("AdventurerLevel", instance.AdventurerLevel);
			nbt.func_74780_a("StarArrows", instance.StarArrows);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// Assumes the tag is the CompoundNBT that writeNBT produced; any other tag type fails
			// the cast.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.AdventurerLevel = nbt.func_74769_h("AdventurerLevel");
			instance.StarArrows = nbt.func_74769_h("StarArrows");
		}
	}

	public static class PlayerVariables {
		public double AdventurerLevel = 0;
		public double StarArrows = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only a server-side player is sent anything; for a client entity the call does
			// nothing.
			if (entity instanceof ServerPlayerEntity)
				DalviraMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Reads in the same order buffer() writes: AdventurerLevel, then StarArrows.
		 */
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			this.data.AdventurerLevel = buffer.readDouble();
			this.data.StarArrows = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.writeDouble(message.data.AdventurerLevel);
			buffer.writeDouble(message.data.StarArrows);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Only the receiving client copies the values. If the local player lacks the
			// capability, the values go into a fresh instance that nothing keeps.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerVariables());
					variables.AdventurerLevel = message.data.AdventurerLevel;
					variables.StarArrows = message.data.StarArrows;
				}
			});
			// Marked handled straight away, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
}
