// Stand-in for Minecraft: a namespaced id, such as minecraft:diamond.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String m_135815_) {
    /** Parses "namespace:path"; a bare path is in the minecraft namespace. */
    public ResourceLocation(String id) {
        // Minecraft rejects upper case.
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + m_135815_;
    }
}
