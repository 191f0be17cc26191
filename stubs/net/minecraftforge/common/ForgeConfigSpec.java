// Stand-in for Forge: a config's values, each with its path, default and validator.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /** Sets each value that the config holds and that its validator accepts. */
    @SuppressWarnings("unchecked")
    public void load(Config config) {
        for (ConfigValue<?> value : values) {
            Object read = config.get(value.path);
            // A missing or rejected value just keeps its current one, whereas Forge corrects the
            // file to the default.
            if (read != null && value.validator.test(read)) ((ConfigValue<Object>) value).value = read;
        }
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder comment(String comment) {
            // The comment is dropped, whereas Forge's builder attaches it to the next value.
            return this;
        }

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        /** A list whose every element the validator must accept. */
        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue,
                                                            Predicate<Object> elementValidator) {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            ConfigValue<List<? extends T>> value = new ConfigValue<>(path, defaultValue,
                    o -> o instanceof List<?> list && list.stream().allMatch(elementValidator));
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final Predicate<Object> validator;
        private T value;

        ConfigValue(List<String> path, T value, Predicate<Object> validator) {
            this.path = path;
            this.value = value;
            this.validator = validator;
        }

        public T get() {
            return value;
        }
    }
}
