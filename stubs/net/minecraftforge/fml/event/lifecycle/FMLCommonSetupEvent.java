// Stand-in for FML's FMLCommonSetupEvent, posted on the mod bus while loading.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
