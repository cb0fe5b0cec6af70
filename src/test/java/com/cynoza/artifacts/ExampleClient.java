/*
 * Plays the host side for the tests and for a command-line run. It registers items under the
 * artifacts namespace, starts the mod from the entrypoints and mixin config that fabric.mod.json
 * names on the classpath, and replays Charm of Undying's totem render with the mod's HEAD callback
 * in front. main starts the mod and then, for each slot name given, gets the chorus totem's
 * renderer from the registry and prints every layer and vertex it draws. In a charm slot, main
 * also runs the totem path.
 */
package com.cynoza.artifacts;

import com.cynoza.artifacts.mixin.ChorusTotemRendererMixin;
import com.illusivesoulworks.charmofundying.client.TotemRenderer;

import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;
import io.wispforest.accessories.api.slot.SlotReference;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_583;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** The host's part: registers the worn item as the game would, starts the mod as the loader would, draws a player. */
public class ExampleClient {

    /**
     * Registered during class initialisation, so the test's item constants and start() see the
     * same item.
     */
    public static final class_1792 CHORUS_TOTEM = register("chorus_totem");

    /**
     * Each call creates a new item and registers it as artifacts:path.
     */
    static class_1792 register(String path) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("artifacts", path), new class_1792());
    }

    /** Calls the entrypoints that fabric.mod.json names and loads its mixins; gives the classes reached. */
    public static List<Class<?>> start() throws Exception {
        // Only the first entry of the mod's mixins list is read.
        String mod = read("fabric.mod.json"), mixins = read(find(mod, "mixins")[0]);
        // Entrypoint classes need a public no-argument constructor. Common initialisation runs
        // before client initialisation, as under the loader.
        Object main = Class.forName(find(mod, "main")[0]).getConstructor().newInstance();
        Object client = Class.forName(find(mod, "client")[0]).getConstructor().newInstance();
        ((ModInitializer) main).onInitialize();
        ((ClientModInitializer) client).onInitializeClient();
        List<Class<?>> classes = new ArrayList<>(List.of(main.getClass(), client.getClass()));
        // Only the mixin config's client list is loaded, each name joined to the config's package;
        // Class.forName throws if a listed class is absent.
        for (String mixin : find(mixins, "client")) classes.add(Class.forName(find(mixins, "package")[0] + "." + mixin));
        return classes;
    }

    static String read(String resource) throws Exception {
        // Resources are looked up from the classpath root. A missing one makes getResourceAsStream
        // return null, and the read then throws.
        return new String(ExampleClient.class.getResourceAsStream("/" + resource).readAllBytes());
    }

    private static String[] find(String json, String key) {
        // Captures a bracketed list after "key". For example, "client": ["A", "B"] captures "A",
        // "B"; stripping quotes and spaces turns that into A,B, and the split gives [A, B].
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\\[?([^\\]},]+(,\\s*\"[^\"]*\")*)").matcher(json);
        // Only the first match of the key counts; if nothing matches, group(1) throws
        // IllegalStateException.
        m.find();
        return m.group(1).replaceAll("[\"\\s]", "").split(",");
    }

    /** Charm of Undying's TotemRenderer.render as Mixin makes it: the HEAD callback, then the body unless cancelled. */
    static CallbackInfo renderTotem(class_1309 entity, class_583<class_1309> model, class_1799 stack, class_4597 buffers) throws Exception {
        // Made cancellable so that the callback is allowed to cancel it.
        CallbackInfo ci = new CallbackInfo("render", true);
        // Requires the callback to be the mixin's only declared method, since getDeclaredMethods
        // returns methods in no set order.
        Method callback = ChorusTotemRendererMixin.class.getDeclaredMethods()[0];
        callback.setAccessible(true);
        // The null receiver requires a static callback. The arguments follow
        // TotemRenderer.render's, with the CallbackInfo appended.
        callback.invoke(null, entity, model, new class_4587(), stack, buffers, 0, ci);
        if (!ci.isCancelled()) TotemRenderer.render(entity, model, new class_4587(), stack, buffers, 0);
        return ci;
    }

    public static void main(String[] args) throws Exception {
        start();
        // args[0] is the wearer's health, and each later argument is a slot name with slot index i
        // - 1. For example, "6 charm belt" renders at health 6 in charm slot 0 and belt slot 1.
        class_1309 player = new class_1309(Float.parseFloat(args[0]));
        class_572<class_1309> model = new class_572<>();
        class_1799 stack = new class_1799(CHORUS_TOTEM, false);
        class_4597 buffers = layer -> {
            System.out.println("  layer " + layer.texture());
            return (x, y, z) -> System.out.printf("    %.4f %.4f %.4f%n", x, y, z);
        };
        for (int i = 1; i < args.length; i++) {
            System.out.println("slot " + args[i]);
            // Goes through the registry, so the output shows whatever the entrypoint registered
            // for the item.
            AccessoriesRendererRegistry.getRenderer(CHORUS_TOTEM).render(stack, new SlotReference(player, args[i], i - 1),
                new class_4587(), model, buffers, 0, 0, 0, 0, 10, 0, 0);
            // In a charm slot, Charm of Undying's path also runs; if it is not cancelled, its flat
            // layer is printed as well.
            if (args[i].equals("charm") && renderTotem(player, model, stack, buffers).isCancelled()) {
                System.out.println("  Charm of Undying's totem cancelled");
            }
        }
    }
}
