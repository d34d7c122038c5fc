// Stand-in for the base mod's quest data capability, kept per entity. No quest is tracked here.
package xyz.pixelatedw.mineminenomi.data.entity.quests;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.capabilities.Capability;

public class QuestDataCapability {
    private static final Capability<QuestDataCapability> INSTANCE = new Capability<>(QuestDataCapability::new);

    public static QuestDataCapability get(PlayerEntity player) { return player.getCapability(INSTANCE).orElse(null); }
}
