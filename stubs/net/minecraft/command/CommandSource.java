// Stand-in for Minecraft's CommandSource: who runs a command, at which permission level.
package net.minecraft.command;

import net.minecraft.entity.Entity;

public class CommandSource {
	final Entity entity;
	final int permissionLevel;

	public CommandSource(Entity entity, int permissionLevel) {
		this.entity = entity;
		this.permissionLevel = permissionLevel;
	}

	public CommandSource func_197031_a() {
		return new CommandSource(entity, permissionLevel);
	}

	public CommandSource func_197033_a(int level) {
		return new CommandSource(entity, level);
	}
}
