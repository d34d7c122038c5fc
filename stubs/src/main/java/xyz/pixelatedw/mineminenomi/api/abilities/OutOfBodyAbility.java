// Stand-in for the base mod's OutOfBodyAbility: held for its hold time, while the original body it is given stays in the world.
package xyz.pixelatedw.mineminenomi.api.abilities;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

public abstract class OutOfBodyAbility<T extends Entity> extends Ability {
    protected final ContinuousComponent continuousComponent = new ContinuousComponent(this);
    private T originalBody;
    private BlockPos pivotPoint;

    public OutOfBodyAbility(AbilityCore<?> core) {
        super(core);
        addComponents(continuousComponent);
        continuousComponent.addEndEvent((entity, ability) -> { if (originalBody != null) originalBody.func_70106_y(); });
        addUseEvent((entity, ability) -> continuousComponent.triggerContinuity(entity, getHoldTime()));
    }

    public boolean isActive() { return continuousComponent.isContinuous(); }
    public void setOriginalBody(T body) { this.originalBody = body; }
    public BlockPos getPivotPoint() { return pivotPoint; }
    public void setPivotPoint(BlockPos pivotPoint) { this.pivotPoint = pivotPoint; }

    public abstract int getHoldTime();

    public abstract float getMaxRange();

    public abstract boolean isPhysical();
}
