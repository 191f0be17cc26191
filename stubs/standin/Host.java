// Stand-in for Minecraft and Forge: the host that loads the mod and plays the game's part from typed commands.
package standin;

import com.example.distance.DistanceMod;
import com.example.distance.network.NetworkHandler;
import com.example.distance.network.RequestNearbyItemsMessage;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Host {
    private static final String USAGE = "usage: place|drop <item> <x> <y> <z> | move <x> <y> <z> | press <key> | type <text>"
            + " | click <x> <y> | scroll <x> <y> <amount> | tick [n] | hud | screen | request";

    public static void main(String[] args) {
        start();
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> run(line).forEach(System.out::println));
    }

    /** Loads the mod as Forge does on a client: key mappings are registered before client setup. */
    public static void start() {
        // Only the key-mapping and client-setup events are posted, so the mod never receives
        // Forge's other lifecycle events, such as common setup.
        new DistanceMod();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new RegisterKeyMappingsEvent());
        modBus.post(new FMLClientSetupEvent());
    }

    /** Runs one command and gives back the lines it prints. */
    public static List<String> run(String line) {
        String[] a = line.trim().split("\\s+");
        Minecraft mc = Minecraft.m_91087_();
        Screen screen = mc.screen;
        if (screen == null && a[0].matches("type|click|scroll|screen")) return List.of("no screen");
        try {
            switch (a[0]) {
                case "place" -> mc.f_91073_.blocks.put(new BlockPos(i(a[2]), i(a[3]), i(a[4])), Block.m_49814_(item(a[1])));
                case "drop" -> mc.f_91073_.entities.add(new ItemEntity(d(a[2]), d(a[3]), d(a[4]), new ItemStack(item(a[1]))));
                case "move" -> {
                    // Both players are set directly, whereas in the game the server learns of a
                    // move from the client's packets.
                    for (Entity player : List.of(mc.f_91074_, mc.serverPlayer)) {
                        player.x = d(a[1]);
                        player.y = d(a[2]);
                        player.z = d(a[3]);
                    }
                }
                case "press" -> KeyMapping.press(Character.toUpperCase(a[1].charAt(0)));
                case "type" -> line.trim().substring(5).chars().forEach(c -> screen.charTyped((char) c));
                case "click" -> screen.m_6375_(d(a[1]), d(a[2]), 0);
                case "scroll" -> screen.m_6050_(d(a[1]), d(a[2]), d(a[3]));
                case "tick" -> {
                    for (int n = a.length > 1 ? i(a[1]) : 1; n > 0; n--) {
                        // Each tick posts only the client tick's start and end, so no server or
                        // level ticks run as they do in the game.
                        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                    }
                }
                case "hud" -> {
                    return drawn(() -> MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post()));
                }
                case "screen" -> {
                    // Mouse position and partial tick are always zero here, where the game passes
                    // the real values.
                    return drawn(() -> screen.m_86412_(new PoseStack(), 0, 0, 0));
                }
                case "request" -> NetworkHandler.INSTANCE.sendToServer(new RequestNearbyItemsMessage());
                default -> throw new IllegalArgumentException();
            }
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            return List.of(USAGE);
        }
        return List.of();
    }

    /** The texts that the drawing puts on the screen, each as "x y text". */
    private static List<String> drawn(Runnable draw) {
        List<String> drawn = Minecraft.m_91087_().f_91062_.drawn;
        drawn.clear();
        draw.run();
        return List.copyOf(drawn);
    }

    private static Item item(String id) {
        Item item = BuiltInRegistries.f_257033_.get(new ResourceLocation(id));
        if (item == null) throw new IllegalArgumentException(id);
        return item;
    }

    private static int i(String s) {
        return Integer.parseInt(s);
    }

    private static double d(String s) {
        return Double.parseDouble(s);
    }
}
