// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.function.*;

public class LazyOptional<T> {
    private final Supplier<T> supplier;
    private T value;

    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
    /**
     * A new instance each call; Forge's empty() returns one shared instance.
     */
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(() -> null); }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    public boolean isPresent() {
        if (value == null) value = supplier.get();
        return value != null;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        if (isPresent()) consumer.accept(value);
    }

    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exception) throws X {
        if (!isPresent()) throw exception.get();
        return value;
    }
}
