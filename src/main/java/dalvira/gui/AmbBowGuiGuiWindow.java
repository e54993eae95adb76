/*
 * Client screen for the bow container. It draws a 394 by 230 panel from one texture, then eleven
 * 26-pixel icons, each with a label, a "+N" string and a "Select" button. The buttons are numbered
 * 0 to 10 down the left column, then the middle column, then the right, so index 4 is the button
 * under "Lightning Bolt Arrow". A press sends ButtonPressedMessage with that index and the
 * container's x, y, z to the server, and also runs AmbBowGuiGui.handleButtonAction locally with
 * the same values. Key repeat is turned on when the screen initialises and off when it closes.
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
public class AmbBowGuiGuiWindow extends ContainerScreen<AmbBowGuiGui.GuiContainerMod> {

	/**
	 * The constructor copies the world, block position and player from the container. Every button
	 * handler sends the position and passes the player on.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map object as AmbBowGuiGui.guistate, shared by reference.
	 */
	private static final HashMap guistate = AmbBowGuiGui.guistate;

	public AmbBowGuiGuiWindow(AmbBowGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size is used both to centre the background and as the texture size, so the
		// whole image is drawn one to one at 394 by 230.
		this.field_146999_f = 394;
		this.field_147000_g = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("dalvira:textures/amb_bow_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Draw order matters here. The first call paints before super renders the panel and slots,
		// and the last call paints after, so its output lies on top of everything.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Tint is reset to opaque white and blending is turned on, so the transparent parts of the
		// icons let the panel show through. Blending is turned off again at the end so later
		// drawing is not affected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel. On an 854 by 480 screen, left is (854 - 394) / 2 = 230 and top is
		// (480 - 230) / 2 = 125.
		int left = (this.field_230708_k_ - this.field_146999_f) / 2;
		int top = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, left, top, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// Each icon binds its own texture and draws its full 26 by 26 image. Icon positions are
		// offset from field_147003_i and field_147009_r, not from the left and top computed above.
		// A new ResourceLocation is built for every icon on every frame.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dalvira:textures/normal_shoticon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 9, this.field_147009_r + 6, 0, 0, 26, 26, 26, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dalvira:textures/fireicon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 8, this.field_147009_r + 63, 0, 0, 26, 26, 26, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dalvira:textures/freezeicon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 7, this.field_147009_r + 121, 0, 0, 26, 26, 26, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dalvira:textures/strikeicon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 144, this.field_147009_r + 6, 0, 0, 26, 26, 26, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dalvira:textures/thornsicon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 7, this.field_147009_r + 173, 0, 0, 26, 26, 26, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dalvira:textures/gravityicon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 144, this.field_147009_r + 64, 0, 0, 26, 26, 26, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dalvira:textures/poisonicon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 144, this.field_147009_r + 122, 0, 0, 26, 26, 26, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dalvira:textures/dragonicon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 144, this.field_147009_r + 173, 0, 0, 26, 26, 26, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dalvira:textures/explosiveicon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 275, this.field_147009_r + 6, 0, 0, 26, 26, 26, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dalvira:textures/teleporticon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 276, this.field_147009_r + 64, 0, 0, 26, 26, 26, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dalvira:textures/whitericon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 276, this.field_147009_r + 121, 0, 0, 26, 26, 26, 26);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is GLFW's escape key code. For that key the screen calls func_71053_j on the client
		// player and returns true, so the base handler never sees it. All other keys fall through
		// to super.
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
		// Positions here are relative to the panel, matching the icon offsets. For example,
		// "Normal Shot" at x 36 sits just right of its icon, which spans x 9 to 35. Every label
		// uses one packed colour int and every "+N" string uses another.
		this.field_230712_o_.func_238421_b_(ms, "Normal Shot", 36, 5, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Fiery Arrow", 36, 64, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Freeze Arrow", 36, 122, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Arrow Of Thorns", 36, 174, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Lightning Bolt Arrow", 169, 6, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Gravity Arrow", 169, 65, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Poisoned Arrow", 169, 123, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Dragon Arrow", 169, 174, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Explosive Arrow", 299, 7, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Teleport Arrow", 300, 67, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Whiter Arrow", 301, 124, -12829636);
		// Each "+N" string sits nine to twelve pixels below its label. For example, "+0" is at y
		// 17, under "Normal Shot" at y 5.
		this.field_230712_o_.func_238421_b_(ms, "+0", 37, 17, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "+1", 38, 76, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "+1", 38, 132, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "+2", 38, 184, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "+3", 170, 16, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "+3", 171, 75, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "+3", 171, 133, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "+4", 171, 183, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "+4", 300, 17, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "+2", 300, 77, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "+4", 300, 134, -3407872);
	}

	@Override
	public void func_231164_f_() {
		// Passes false after the base close logic runs, undoing the key-repeat setting made in
		// func_231158_b_.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// super runs first because the buttons below are placed from field_147003_i and
		// field_147009_r, which the base initialisation sets. The true passed next is paired with
		// the false passed on close.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Each button is 56 by 20. Its handler reads x, y, z and entity at press time. It sends
		// the index to the server first, then applies the same action on this client, so
		// handleButtonAction runs on both sides.
		this.func_230480_a_(new Button(this.field_147003_i + 9, this.field_147009_r + 35, 56, 20, new StringTextComponent("Select"), e -> {
			DalviraMod.PACKET_HANDLER.sendToServer(new AmbBowGuiGui.ButtonPressedMessage(0, x, y, z));
			AmbBowGuiGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 9, this.field_147009_r + 93, 56, 20, new StringTextComponent("Select"), e -> {
			DalviraMod.PACKET_HANDLER.sendToServer(new AmbBowGuiGui.ButtonPressedMessage(1, x, y, z));
			AmbBowGuiGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 9, this.field_147009_r + 152, 56, 20, new StringTextComponent("Select"), e -> {
			DalviraMod.PACKET_HANDLER.sendToServer(new AmbBowGuiGui.ButtonPressedMessage(2, x, y, z));
			AmbBowGuiGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 9, this.field_147009_r + 201, 56, 20, new StringTextComponent("Select"), e -> {
			DalviraMod.PACKET_HANDLER.sendToServer(new AmbBowGuiGui.ButtonPressedMessage(3, x, y, z));
			AmbBowGuiGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 146, this.field_147009_r + 35, 56, 20, new StringTextComponent("Select"), e -> {
			DalviraMod.PACKET_HANDLER.sendToServer(new AmbBowGuiGui.ButtonPressedMessage(4, x, y, z));
			AmbBowGuiGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 146, this.field_147009_r + 93, 56, 20, new StringTextComponent("Select"), e -> {
			DalviraMod.PACKET_HANDLER.sendToServer(new AmbBowGuiGui.ButtonPressedMessage(5, x, y, z));
			AmbBowGuiGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 146, this.field_147009_r + 152, 56, 20, new StringTextComponent("Select"), e -> {
			DalviraMod.PACKET_HANDLER.sendToServer(new AmbBowGuiGui.ButtonPressedMessage(6, x, y, z));
			AmbBowGuiGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 145, this.field_147009_r + 201, 56, 20, new StringTextComponent("Select"), e -> {
			DalviraMod.PACKET_HANDLER.sendToServer(new AmbBowGuiGui.ButtonPressedMessage(7, x, y, z));
			AmbBowGuiGui.handleButtonAction(entity, 7, x, y, z);
		}));
		// The right column holds only three buttons. Indexes 8, 9 and 10 belong to "Explosive
		// Arrow", "Teleport Arrow" and "Whiter Arrow".
		this.func_230480_a_(new Button(this.field_147003_i + 277, this.field_147009_r + 34, 56, 20, new StringTextComponent("Select"), e -> {
			DalviraMod.PACKET_HANDLER.sendToServer(new AmbBowGuiGui.ButtonPressedMessage(8, x, y, z));
			AmbBowGuiGui.handleButtonAction(entity, 8, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 276, this.field_147009_r + 93, 56, 20, new StringTextComponent("Select"), e -> {
			DalviraMod.PACKET_HANDLER.sendToServer(new AmbBowGuiGui.ButtonPressedMessage(9, x, y, z));
			AmbBowGuiGui.handleButtonAction(entity, 9, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 276, this.field_147009_r + 152, 56, 20, new StringTextComponent("Select"), e -> {
			DalviraMod.PACKET_HANDLER.sendToServer(new AmbBowGuiGui.ButtonPressedMessage(10, x, y, z));
			AmbBowGuiGui.handleButtonAction(entity, 10, x, y, z);
		}));
	}
}
