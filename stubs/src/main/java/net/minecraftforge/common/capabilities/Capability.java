// Stand-in for Forge's Capability: a kind of data attached to each entity, made on first use.
package net.minecraftforge.common.capabilities;

import java.util.function.Supplier;

public class Capability<T> {
    private final Supplier<T> factory;

    public Capability(Supplier<T> factory) { this.factory = factory; }

    public T create() { return factory.get(); }
}
