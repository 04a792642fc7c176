/*
 * Turns creeper explosions into blasts that keep blocks when Config.disableGriefing is set, and
 * adds distance-scaled knockback to entities caught in any creeper blast. The constructor
 * registers on the Forge event bus and registers the common config spec. The nested class handles
 * the Start event, which swaps the blast, and the Detonate event, which pushes entities.
 */
package net.solvetec.creeperrebalance;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(CreeperRebalance.MODID)
public class CreeperRebalance {
	public static final String MODID = "creeperrebalance";

	public CreeperRebalance() {
		MinecraftForge.EVENT_BUS.register(this);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
	}

	@Mod.EventBusSubscriber(modid = MODID)
	public static class CreeperEvents {
		@SubscribeEvent
		public static void onExplosionStart(ExplosionEvent.Start event) {
			// Vanilla behaviour stays for non-creeper blasts and whenever griefing is allowed.
			if (!Config.disableGriefing || !(event.getExplosion().getExploder() instanceof Creeper)) {
				return;
			}
			Creeper creeper = (Creeper)event.getExplosion().getExploder();
			// The original blast is cancelled and replaced by one using BlockInteraction.KEEP, so
			// blocks stay intact.
			event.setCanceled(true);
			float radius = (creeper.m_7090_() ? 2 : 1) * 3; // charged ? 6 : 3
			Explosion explosion = new Explosion(creeper.m_9236_(), creeper, null, null, creeper.m_20185_(), creeper.m_20186_(), creeper.m_20189_(), radius, false, Explosion.BlockInteraction.KEEP);
			explosion.m_46061_();
		}

		@SubscribeEvent
		public static void onExplosionDetonate(ExplosionEvent.Detonate event) {
			event.getAffectedEntities().forEach((entity) -> {
				Entity source = event.getExplosion().getExploder();
				if (!(source instanceof Creeper)) {
					return;
				}
				Creeper creeper = (Creeper)source;
				float radius = (creeper.m_7090_() ? 2 : 1) * 4; // charged ? 8 : 4
				float distance = entity.m_20270_(creeper);
				// With radius 4 and falloffExponent 2, an entity at distance 2 gets 1 - 0.5^2 =
				// 0.75; at distance 4 or more power is zero or below and the entity is skipped.
				float power = (float)(1 - Math.pow(distance / radius, Config.falloffExponent));
				if (power <= 0) {
					return;
				}
				// A negative playerKnockbackMult makes players use knockbackMult.
				if (Config.playerKnockbackMult >= 0 && entity instanceof Player) {
					power *= Config.playerKnockbackMult;
				}
				else {
					power *= Config.knockbackMult;
				}
				Vec3 direction = entity.m_20182_().m_82546_(creeper.m_20182_()).m_82541_();
				// The vertical part comes from Config.knockbackUp rather than from direction.
				Vec3 velocity = new Vec3(direction.f_82479_, Config.knockbackUp, direction.f_82481_);
				velocity = velocity.m_82490_(power);
				entity.m_246865_(velocity);
			});
		}
	}
}
