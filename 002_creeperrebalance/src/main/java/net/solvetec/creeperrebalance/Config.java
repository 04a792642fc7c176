/*
 * Declares the mod's config options with defaults, allowed ranges and descriptions, builds them
 * into SPEC, and copies their current values into public static fields whenever the mod bus
 * delivers a config event.
 */
package net.solvetec.creeperrebalance;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = CreeperRebalance.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

	private static final ForgeConfigSpec.BooleanValue DISABLE_GRIEFING = BUILDER.comment("Redo creeper explosions without breaking blocks").define("disableGriefing", true);
	private static final ForgeConfigSpec.DoubleValue FALLOFF_EXPONENT = BUILDER.comment("How fast knockback falls off with distance").defineInRange("falloffExponent", 2.0, 0, Double.MAX_VALUE);
	private static final ForgeConfigSpec.DoubleValue KNOCKBACK_MULT = BUILDER.comment("Knockback multiplier").defineInRange("knockbackMult", 1.0, 0, Double.MAX_VALUE);
	/**
	 * The lower bound is -1 rather than 0 so that the default of -1 passes the range check.
	 */
	private static final ForgeConfigSpec.DoubleValue PLAYER_KNOCKBACK_MULT = BUILDER.comment("Knockback multiplier for players; negative uses knockbackMult").defineInRange("playerKnockbackMult", -1.0, -1, Double.MAX_VALUE);
	private static final ForgeConfigSpec.DoubleValue KNOCKBACK_UP = BUILDER.comment("Upward knockback at full power").defineInRange("knockbackUp", 0.5, 0, Double.MAX_VALUE);

	/**
	 * This must come after every define call, because build takes only what the builder holds at
	 * that moment; moved above them, SPEC would have no options.
	 */
	static final ForgeConfigSpec SPEC = BUILDER.build();

	// Copied into plain fields once loaded, so the explosion handlers read them directly.
	public static boolean disableGriefing;
	public static double falloffExponent;
	public static double knockbackMult;
	public static double playerKnockbackMult;
	public static double knockbackUp;

	@SubscribeEvent
	static void onLoad(final ModConfigEvent event) {
		disableGriefing = DISABLE_GRIEFING.get();
		falloffExponent = FALLOFF_EXPONENT.get();
		knockbackMult = KNOCKBACK_MULT.get();
		playerKnockbackMult = PLAYER_KNOCKBACK_MULT.get();
		knockbackUp = KNOCKBACK_UP.get();
	}
}
