/*
 * Shows the player's adventurer level as a line of HUD text after the helmet overlay element has
 * rendered, reading the level from the player's capability data.
 */
package dalvira.gui.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import dalvira.DalviraModVariables;

@Mod.EventBusSubscriber
public class AdvLvlOverlayOverlay {
	@SubscribeEvent(priority = EventPriority.LOWEST)
	@OnlyIn(Dist.CLIENT)
	public static void eventHandler(RenderGameOverlayEvent.Post event) {
		// Post fires once for each overlay element type, so filtering to HELMET draws the text
		// once per pass rather than once per element.
		if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			int w = event.getWindow().func_198107_o();
			int h = event.getWindow().func_198087_p();
			int posX = w / 2;
			int posY = h / 2;
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			// Without the capability, a fresh PlayerVariables supplies its default level; the text
			// is drawn 90 left of and 86 below the halved window point.
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(),
					"Your adventurer level is: "
							+ (int) (entity
									.getCapability(DalviraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DalviraModVariables.PlayerVariables())).AdventurerLevel,
					posX - 90, posY + 86, -13312);
		}
	}
}
