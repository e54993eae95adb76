// Stand-in for Minecraft's Commands: records each command in its source's world.
package net.minecraft.command;

public class Commands {
	public int func_197059_a(CommandSource source, String command) {
		source.entity.field_70170_p.records.add("command " + (command.startsWith("/") ? command.substring(1) : command) + " as " + source.entity
				+ " level " + source.permissionLevel);
		return 1;
	}
}
