/*
 * Checks the reworked Rokushiki set and its advanced techniques in a fresh Game per test. It
 * covers the passive style bonuses, Rokuogan's charge, shot and pose, Kamisori stacks and fall
 * protection, and Soru Step destinations. It also covers guards that split or dodge damage,
 * multi-hit and projectile attacks, and the cooldown each leaves. Most checks follow a use by a
 * fixed number of ticks, so each expected value is tied to the tick count reached.
 */
package net.melvitro.humanrework;

import static net.melvitro.humanrework.Game.cooldown;
import static net.melvitro.humanrework.Game.hit;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.melvitro.humanrework.abilities.rokushiki.advanced.KamieZanshinAbility;
import net.melvitro.humanrework.abilities.rokushiki.advanced.TekkaiUtsugiAbility;
import net.melvitro.humanrework.entities.projectiles.rokushiki.NewRokuoganProjectile;
import net.melvitro.humanrework.init.BombaAnimations;
import net.melvitro.humanrework.init.BombaValues;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import org.junit.jupiter.api.Test;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.StackComponent;
import xyz.pixelatedw.mineminenomi.api.animations.Animation;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.entities.PhysicalBodyEntity;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.entities.projectiles.rokushiki.RokushikiProjectiles;
import xyz.pixelatedw.mineminenomi.init.ModAbilities;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModSounds;
import xyz.pixelatedw.mineminenomi.init.ModValues;

class RokushikiTest {
    private final Game game = new Game();

    /**
     * Gives the passive and ticks once so its attribute changes apply, then returns the punch
     * damage attribute's current value.
     */
    private double punchBonus(LivingEntity entity) {
        game.give(entity, "rokushiki_passive_bonuses");
        game.tick(1);
        return entity.func_110148_a(ModAttributes.PUNCH_DAMAGE.get()).func_111126_e();
    }

    @Test
    @SuppressWarnings({ "rawtypes", "unchecked" })
    void rokushikiPassiveBoostsPunchAndSpeedWhileTheStyleHolds() {
        PlayerEntity player = game.human(4000);
        IEntityStats stats = EntityStatsCapability.get(player);
        stats.setFightingStyle(BombaValues.ROKUSHIKI);
        // A human with 4000 doriki in the Rokushiki style gets 3.75 punch damage, 3.0 times the
        // factor 1.25, and speed 0.17, base 0.1 plus 0.07.
        assertEquals(3.75, punchBonus(player), 1e-6);
        assertEquals(0.17, player.func_110148_a(Attributes.field_233821_d_).func_111126_e(), 1e-6);
        Ability passive = game.give(player, "rokushiki_passive_bonuses");
        // The first description line, rendered for this player, must show the same +3.75 and
        // +0.07.
        String tooltip = ((AbilityDescriptionLine.IDescriptionLine) Game.core("rokushiki_passive_bonuses").getDescription().get(0)).create(player, passive).getString();
        assertTrue(tooltip.contains(": +3.75\n") && tooltip.endsWith(": +0.07"), tooltip);
        assertTrue(passive.getCore().canUnlock(player));
        // After a switch to swordsman, one tick removes both boosts and the core stops unlocking.
        stats.setFightingStyle(ModValues.SWORDSMAN);
        game.tick(1);
        assertEquals(0, player.func_110148_a(ModAttributes.PUNCH_DAMAGE.get()).func_111126_e());
        assertEquals(0.1, player.func_110148_a(Attributes.field_233821_d_).func_111126_e(), 1e-6);
        assertFalse(passive.getCore().canUnlock(player));
    }

    @Test
    void rokushikiPassiveFactorIsForHumansAndHitoUsers() {
        LivingEntity other = game.mob(0, 0, 0), hito = game.mob(0, 0, 0);
        for (LivingEntity entity : new LivingEntity[] { other, hito }) {
            EntityStatsCapability.get(entity).setFightingStyle(BombaValues.ROKUSHIKI);
            EntityStatsCapability.get(entity).setDoriki(4000);
        }
        DevilFruitCapability.get(hito).setDevilFruit(ModAbilities.HITO_HITO_NO_MI);
        // Without the human race, other gets 3.0; the Hito user gets 3.75, the same quarter more a
        // human gets.
        assertEquals(3.0, punchBonus(other), 1e-6);
        assertEquals(3.75, punchBonus(hito), 1e-6);
    }

    @Test
    @SuppressWarnings("unchecked")
    void rokuoganChargesThenFiresItsPiercingShot() {
        PlayerEntity player = game.human(0);
        LivingEntity target = game.mob(0, 0, 6);
        Ability rokuogan = game.give(player, "rokushiki_ogi_rokuogan");
        assertTrue(rokuogan.use(player));
        // One tick in, the charge shows the rokuogan animation and blocks movement.
        game.tick(1);
        assertSame(BombaAnimations.ROKUOGAN, rokuogan.getComponent(AnimationComponent.class).getAnimationId());
        assertTrue(player.func_70644_a(ModEffects.MOVEMENT_BLOCKED.get()));
        // At 20 ticks the shot fires: the cooldown reads 599 and the sound has played once.
        game.tick(19);
        assertEquals(599, cooldown(rokuogan));
        assertEquals(1, game.world.sounds.get(ModSounds.ROKUOGAN.get()));
        // Three ticks later the target 6 away has lost 80 to a source with piercing 100, and 60
        // particles of one type were spawned.
        game.tick(3);
        assertEquals(920, target.func_110143_aJ());
        assertEquals(100, ((ModDamageSource) target.func_189748_bU()).getPiercing());
        assertEquals(60, game.world.particles.get(ParticleTypes.field_197598_I));
        // By 60 ticks after use the projectile has left the world.
        game.tick(37);
        assertFalse(game.world.entities.stream().anyMatch(e -> e instanceof NewRokuoganProjectile));

        BipedModel model = new BipedModel();
        ((Animation<LivingEntity, BipedModel>) AnimationId.REGISTERED.get(BombaAnimations.ROKUOGAN)).getAnimationAngles().setAngles(player, model, 0, 0, 0, 0, 0);
        // The pose's x, y and z arm rotations are compared in radians with -90, -30, 2.5 and -60,
        // 30, 2.5 degrees.
        float[] angles = { model.field_178723_h.field_78795_f, model.field_178723_h.field_78796_g, model.field_178723_h.field_78808_h, model.field_178724_i.field_78795_f, model.field_178724_i.field_78796_g, model.field_178724_i.field_78808_h };
        double[] degrees = { -90, -30, 2.5, -60, 30, 2.5 };
        for (int i = 0; i < 6; i++) assertEquals(Math.toRadians(degrees[i]), angles[i], 1e-6);
    }

    @Test
    void rokuoganUsedAgainWhileChargingEndsWithAShortCooldown() {
        PlayerEntity player = game.human(0);
        Ability rokuogan = game.give(player, "rokushiki_ogi_rokuogan");
        rokuogan.use(player);
        game.tick(5);
        // A second use 5 ticks into the charge succeeds but cancels it with a cooldown of 100.
        assertTrue(rokuogan.use(player));
        assertEquals(100, cooldown(rokuogan));
        assertFalse(rokuogan.getComponent(ChargeComponent.class).isCharging());
    }

    @Test
    void kamisoriSpendsFiveStacksThenCoolsDownLongAndRefills() {
        PlayerEntity player = game.human(0);
        Ability kamisori = game.give(player, "kamisori");
        game.tick(1);
        // Each dash sets z velocity 3, applies vanish, spawns 73 particles, spends one of five
        // stacks and sets a cooldown of 5.
        assertTrue(kamisori.use(player));
        assertEquals(3, player.func_213322_ci().field_72449_c, 1e-9);
        assertTrue(player.func_70644_a(ModEffects.VANISH.get()));
        assertEquals(73, game.world.particles.get(ParticleTypes.field_197613_f));
        assertEquals(4, kamisori.getComponent(StackComponent.class).getStacks());
        assertEquals(5, cooldown(kamisori));
        // Four more dashes 5 ticks apart spend the rest; the fifth switches to a cooldown of 400
        // and refills the stacks to 5.
        for (int i = 0; i < 4; i++) {
            game.tick(5);
            assertTrue(kamisori.use(player));
        }
        assertEquals(400, cooldown(kamisori));
        assertEquals(5, kamisori.getComponent(StackComponent.class).getStacks());
    }

    @Test
    void kamisoriRefillsOnLandingOrOnACancelledFall() {
        // walker dashes on the ground, while jumper at x = 5 has pitch -90, looking straight up.
        PlayerEntity walker = game.human(0), jumper = game.add(new PlayerEntity(game.world), 5, 0, 0);
        jumper.field_70125_A = -90;
        Ability walk = game.give(walker, "kamisori"), jump = game.give(jumper, "kamisori");
        game.tick(1);
        walk.use(walker);
        jump.use(jumper);
        // Ten ticks after use walker still has 4 stacks; the next tick refills to 5 with a
        // cooldown of 80.
        game.tick(10);
        assertEquals(4, walk.getComponent(StackComponent.class).getStacks());
        game.tick(1);
        assertEquals(5, walk.getComponent(StackComponent.class).getStacks());
        assertEquals(80, cooldown(walk));
        while (!jumper.func_233570_aj_()) game.tick(1);
        // jumper lands from its dash at full health and full stacks, the fall cancelled.
        assertEquals(1000, jumper.func_110143_aJ());
        assertEquals(5, jump.getComponent(StackComponent.class).getStacks());
        // Moved 10 up, jumper falls again and is hurt, so the protection covered one fall only.
        jumper.func_70107_b(5, 10, 0);
        game.tick(20);
        assertTrue(jumper.func_110143_aJ() < 1000, "the next fall hurts again");
    }

    @Test
    void kamisoriFallProtectionSurvivesSaveAndLoad() {
        PlayerEntity player = game.human(0), loaded = game.human(0), fresh = game.human(0);
        Ability kamisori = game.give(player, "kamisori");
        game.tick(1);
        kamisori.use(player);
        // The saved state of a used Kamisori is loaded into another player's copy, which then
        // cancels a fall of 5; a fresh copy takes it.
        game.give(loaded, "kamisori").load(kamisori.save(new CompoundNBT()));
        game.give(fresh, "kamisori");
        assertEquals(0, hit(loaded, DamageSource.field_76379_h, 5));
        assertEquals(5, hit(fresh, DamageSource.field_76379_h, 5));
    }

    @Test
    void soruStepAppearsBehindATargetFacingItsEyes() {
        PlayerEntity player = game.human(0);
        // With a mob at z = 10, the step puts the player at x = 0, z = 8, two blocks short of it.
        game.mob(0, 0, 10);
        Ability step = game.give(player, "soru_step");
        game.tick(1);
        assertTrue(step.use(player));
        assertEquals(8, player.func_226281_cx_(), 1e-6);
        assertEquals(0, player.func_226277_ct_(), 1e-6);
        // The direction drops from eye height 1.62 to 1.53 over the 2-block gap; a dot product of
        // 1 means the player faces the mob's eyes.
        Vector3d toEyes = new Vector3d(0, 1.53 - 1.62, 2).func_72432_b();
        assertEquals(1, player.func_70040_Z().func_72430_b(toEyes), 1e-6);
        assertEquals(400, cooldown(step));
    }

    @Test
    void soruStepTowardTheBlockLookedAtStopsBeforeProjectilesAndDoesNotClimb() {
        // With no target, open steps 30 blocks along z to (0, 1, 30), blocked stops at z = 7
        // before a projectile at z = 7.8, and flying keeps height 5.
        PlayerEntity open = game.human(0), blocked = game.add(new PlayerEntity(game.world), 10, 0, 0), flying = game.add(new PlayerEntity(game.world), 20, 5, 0);
        AbilityProjectileEntity shot = new AbilityProjectileEntity(RokushikiProjectiles.ROKUOGAN.get(), game.world);
        shot.func_70107_b(10, 0.5, 7.8);
        game.world.func_217376_c(shot);
        for (PlayerEntity player : new PlayerEntity[] { open, blocked, flying }) game.give(player, "soru_step").use(player);
        assertEquals(new BlockPos(0, 1, 30), open.func_233580_cy_());
        assertEquals(new BlockPos(10, 1, 7), blocked.func_233580_cy_());
        assertEquals(new BlockPos(20, 5, 30), flying.func_233580_cy_());
    }

    @Test
    void tekkaiUtsugiHalvesBlowsAndReturnsTheOtherHalf() {
        PlayerEntity player = game.human(0);
        LivingEntity attacker = game.mob(0, 0, 2);
        Ability tekkai = game.give(player, "tekkai_utsugi");
        tekkai.use(player);
        // Once active the player guards with crossed arms; a hit of 10 costs 5 and the attacker
        // takes the other 5 through an unavoidable source tied to Tekkai Utsugi.
        game.tick(1);
        assertSame(ModAnimations.CROSSED_ARMS, tekkai.getComponent(AnimationComponent.class).getAnimationId());
        assertTrue(player.func_70644_a(ModEffects.GUARDING.get()));
        assertEquals(5, hit(player, DamageSource.func_76358_a(attacker), 10));
        assertEquals(995, attacker.func_110143_aJ());
        AbilityDamageSource returned = (AbilityDamageSource) attacker.func_189748_bU();
        assertTrue(returned.isUnavoidable() && returned.getAbilityCore() == TekkaiUtsugiAbility.INSTANCE);
        assertEquals(10, hit(player, new AbilityProjectileEntity(RokushikiProjectiles.ROKUOGAN.get(), game.world, attacker).getDamageSource(), 10), "projectiles pass");
        // At 50 ticks, using it again ends the guard with a cooldown of 80.
        game.tick(49);
        tekkai.use(player);
        assertEquals(80, cooldown(tekkai));
    }

    @Test
    void kamieZanshinLeavesTheBodyBehindAndLetsOnlyMagicThrough() {
        PlayerEntity player = game.human(0);
        LivingEntity mob = game.mob(0, 0, 2);
        KamieZanshinAbility zanshin = game.give(player, "kami_e_zanshin");
        zanshin.use(player);
        // Using it spawns a physical body owned by the player and tied to this ability, at the
        // origin where the player stood.
        PhysicalBodyEntity body = (PhysicalBodyEntity) game.world.entities.stream().filter(e -> e instanceof PhysicalBodyEntity).findFirst().get();
        assertTrue(body.getOwner() == player && body.getParentAbility() == zanshin && body.func_213303_ch().func_72436_e(Vector3d.field_186680_a) == 0);
        game.tick(1);
        assertTrue(player.func_70644_a(ModEffects.VANISH.get()));
        // While vanished a mob hit of 10 is cancelled, but a magic source of 3 and an out-of-world
        // source of 4 pass in full.
        assertEquals(0, hit(player, DamageSource.func_76358_a(mob), 10));
        assertEquals(3, hit(player, DamageSource.field_76376_m, 3));
        assertEquals(4, hit(player, new DamageSource("outOfWorld").func_151518_m(), 4));
        // The player moves to (3, 0, 4); at 100 ticks the pivot is that block, the cooldown reads
        // 599 and the body is marked removed.
        player.func_70107_b(3, 0, 4);
        game.tick(99);
        assertEquals(new BlockPos(3, 0, 4), zanshin.getPivotPoint());
        assertEquals(599, cooldown(zanshin));
        assertTrue(body.field_70128_L);
    }

    @Test
    void rankyakuAmaneDachiSpinsThenLaunchesAnExplodingBlade() {
        PlayerEntity player = game.human(0);
        // Pitch 90 points the user straight down; the sword's damage value becomes 1 on use.
        player.field_70125_A = 90;
        ItemStack sword = new ItemStack(new SwordItem());
        player.func_184201_a(EquipmentSlotType.MAINHAND, sword);
        LivingEntity near = game.mob(2, 0, 0), far = game.mob(5, 0, 0);
        Ability spin = game.give(player, "rankyaku_amane_dachi");
        spin.use(player);
        assertEquals(1, sword.func_77952_i());
        // One tick in, near at 2 has lost 30 to a slash source and the user carries a potion
        // effect.
        game.tick(1);
        assertEquals(970, near.func_110143_aJ());
        assertTrue(((ModDamageSource) near.func_189748_bU()).getSourceTypes().contains(SourceType.SLASH));
        assertTrue(player.func_70644_a(Effects.field_76421_d));
        // At 60 ticks far at 5 has lost 120 and the cooldown reads 239; near also stands at 880 by
        // then.
        game.tick(59);
        assertEquals(880, far.func_110143_aJ());
        assertEquals(239, cooldown(spin));
        // On the next tick both lose 60 more and near a further 15, ending at 805 and 820.
        game.tick(1);
        assertEquals(880 - 60 - 15, near.func_110143_aJ());
        assertEquals(880 - 60, far.func_110143_aJ());
    }

    @Test
    void shiganOrenThrustsEveryFiveTicks() {
        PlayerEntity player = game.human(0);
        LivingEntity target = game.mob(0, 0, 2);
        Ability oren = game.give(player, "shigan_oren");
        oren.use(player);
        // Forty ticks at one thrust per five ticks make 8 thrusts of 8, leaving 1000 - 64 = 936.
        game.tick(40);
        assertEquals(1000 - 8 * 8, target.func_110143_aJ());
        assertEquals(239, cooldown(oren));
    }

    @Test
    void geppoJumpsAndSparesTheNextFall() {
        PlayerEntity player = game.human(0);
        Ability geppo = game.give(player, "geppo");
        assertTrue(geppo.use(player));
        // Adding 1 to the squared distance from (0, 1, 1) and comparing with 1 checks the velocity
        // is (0, 1, 1).
        assertEquals(1, player.func_213322_ci().func_72436_e(new Vector3d(0, 1, 1)) + 1, 1e-9);
        assertEquals(40, cooldown(geppo));
        game.tick(1);
        while (!player.func_233570_aj_()) game.tick(1);
        // The landing after the jump costs no health, but the next fall of 4 does.
        assertEquals(1000, player.func_110143_aJ());
        assertTrue(hit(player, DamageSource.field_76379_h, 4) > 0, "only the next fall is spared");
        game.tick(40);
        // Forty ticks outlast the cooldown of 40, so the failed use comes from the
        // movement-blocking effect alone.
        player.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 5, 0));
        assertFalse(geppo.use(player), "a momentum ability needs a user free to move");
    }

    @Test
    void soruSpeedsTheUserForItsHold() {
        PlayerEntity player = game.human(0);
        Ability soru = game.give(player, "soru");
        soru.use(player);
        game.tick(1);
        // One tick after use Soru gives speed at amplifier 3; at 100 ticks the cooldown reads 199.
        assertEquals(3, player.func_70660_b(Effects.field_76424_c).func_76458_c());
        game.tick(99);
        assertEquals(199, cooldown(soru));
    }

    @Test
    void shiganPiercesTheFirstTarget() {
        PlayerEntity player = game.human(0);
        // A target 2.5 ahead loses 25 to a fist source with hardening haki.
        LivingEntity target = game.mob(0, 0, 2.5);
        Ability shigan = game.give(player, "shigan");
        shigan.use(player);
        assertEquals(975, target.func_110143_aJ());
        ModDamageSource source = (ModDamageSource) target.func_189748_bU();
        assertTrue(source.getSourceTypes().contains(SourceType.FIST) && source.getHakiNature() == SourceHakiNature.HARDENING);
        assertEquals(100, cooldown(shigan));
    }

    @Test
    void tekkaiGuardsAndCutsHitsToAQuarter() {
        PlayerEntity player = game.human(0);
        Ability tekkai = game.give(player, "tekkai");
        tekkai.use(player);
        game.tick(1);
        assertSame(ModAnimations.CROSSED_ARMS, tekkai.getComponent(AnimationComponent.class).getAnimationId());
        assertTrue(player.func_70644_a(ModEffects.MOVEMENT_BLOCKED.get()) && player.func_70644_a(ModEffects.GUARDING.get()));
        // Guarding cuts a fall of 20 to 5, a quarter, although no entity dealt it.
        assertEquals(5, hit(player, DamageSource.field_76379_h, 20));
        // At 30 ticks, using it again ends the guard with a cooldown of 50.
        game.tick(29);
        tekkai.use(player);
        assertEquals(50, cooldown(tekkai));
    }

    @Test
    void kamiEDodgesBlowsAndProjectiles() {
        PlayerEntity player = game.human(0);
        LivingEntity mob = game.mob(0, 0, 2);
        Ability kamiE = game.give(player, "kami_e");
        kamiE.use(player);
        game.tick(1);
        // Kami E cancels a melee hit and an ability projectile of 10, but a fall of 4 lands in
        // full.
        assertEquals(0, hit(player, DamageSource.func_76358_a(mob), 10));
        assertEquals(0, hit(player, new AbilityProjectileEntity(RokushikiProjectiles.ROKUOGAN.get(), game.world, mob).getDamageSource(), 10));
        assertEquals(4, hit(player, DamageSource.field_76379_h, 4));
        game.tick(99);
        assertEquals(199, cooldown(kamiE));
    }

    @Test
    void rankyakuSlashesEveryTargetInItsLine() {
        PlayerEntity player = game.human(0);
        // first at 5 and second at 10 lie on the slash's line and each lose 25; aside at (5, 0, 5)
        // is off it and keeps full health.
        LivingEntity first = game.mob(0, 0, 5), second = game.mob(0, 0, 10), aside = game.mob(5, 0, 5);
        Ability rankyaku = game.give(player, "rankyaku");
        rankyaku.use(player);
        assertEquals(975, first.func_110143_aJ());
        assertEquals(975, second.func_110143_aJ());
        assertEquals(1000, aside.func_110143_aJ());
        assertTrue(((ModDamageSource) second.func_189748_bU()).getSourceTypes().contains(SourceType.SLASH));
        assertEquals(120, cooldown(rankyaku));
    }
}
