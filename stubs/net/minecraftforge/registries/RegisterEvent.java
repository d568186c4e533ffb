// Forge stand-in.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.resources.*;
public class RegisterEvent {
	private final ResourceKey<?> registryKey;
	public final Map<ResourceLocation, Object> entries = new LinkedHashMap<>();
	public RegisterEvent(ResourceKey<?> registryKey) { this.registryKey = registryKey; }
	public <T> void register(ResourceKey<T> key, Consumer<RegisterHelper<T>> consumer) {
		// Collects entries in this map rather than a real registry.
		if (key.equals(registryKey)) consumer.accept((id, value) -> entries.put(id.location(), value));
	}
	public interface RegisterHelper<T> {
		void register(ResourceKey<T> key, T value);
	}
}
