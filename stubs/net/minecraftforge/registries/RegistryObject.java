// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    final String id;
    Object value;

    RegistryObject(String id) { this.id = id; }

    @SuppressWarnings("unchecked")
    public T get() {
        // Throws IllegalStateException; Forge throws NullPointerException here.
        if (value == null) throw new IllegalStateException("Registry Object not present: " + id);
        return (T) value;
    }
}
