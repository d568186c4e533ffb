// Stand-in for the dedicated server with Forge.
package net.minecraft.server;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
public class MinecraftServer {
	private final IEventBus forgeBus = new IEventBus();
	private final Commands commands = new Commands();
	public final Level level = new Level(this);
	public final List<ServerPlayer> players = new ArrayList<>();
	public final Map<Object, String> ids = new HashMap<>();
	private final Map<String, Block> blocks = new HashMap<>();
	public Commands m_129892_() { return commands; }
	public static void main(String[] args) throws Exception {
		MinecraftServer server = new MinecraftServer();
		server.loadMod();
		// Players join from start arguments as name or name:permission, with permission defaulting
		// to 4; a real server takes no such arguments.
		for (String arg : args) server.join(arg.split(":"));
		new BufferedReader(new InputStreamReader(System.in)).lines().filter(line -> !line.isBlank()).forEach(line -> {
			try {
				server.console(line.trim());
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		});
	}
	private void loadMod() throws Exception {
		Path root = Path.of(getClass().getResource("/META-INF/mods.toml").toURI()).resolve("../..").normalize();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
			String name = root.relativize(file).toString().replace(File.separatorChar, '.');
			Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, getClass().getClassLoader());
			if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(type);
		}
		modBus.post(new FMLConstructModEvent());
		for (var registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES,
				ForgeRegistries.ENTITY_TYPES, ForgeRegistries.SOUND_EVENTS, Registries.f_279569_)) {
			modBus.post(new RegisterEvent(registry)).entries.forEach((id, value) -> {
				ids.put(value, id.toString());
				if (value instanceof Block block) blocks.put(id.toString(), block);
				System.out.println("registered " + registry.location().m_135815_() + " " + id);
				if (value instanceof CreativeModeTab tab) {
					List<String> items = new ArrayList<>();
					tab.displayItems.accept(null, item -> items.add(ids.get(item)));
					System.out.println("  title " + tab.title + ", icon " + ids.get(tab.icon.get().item()) + ", items " + items);
				}
			});
		}
		forgeBus.post(new RegisterCommandsEvent(commands.dispatcher));
	}
	private void join(String[] name) {
		ServerPlayer player = new ServerPlayer();
		player.server = this;
		player.name = name[0];
		player.permission = name.length > 1 ? Integer.parseInt(name[1]) : 4;
		player.capabilities = forgeBus.post(new AttachCapabilitiesEvent<Entity>(player, new ArrayList<>())).capabilities();
		players.add(player);
		System.out.println(player.name + " joined");
	}
	private ServerPlayer player(String name) {
		return players.stream().filter(player -> player.name.equals(name)).findFirst().orElseThrow();
	}
	private void console(String line) {
		Scanner words = new Scanner(line).useLocale(Locale.ROOT);
		// tick, setblock, tp and list are parsed here, outside the dispatcher; the real console
		// sends every line to commands.
		switch (words.next()) {
			case "tick" -> {
				for (int i = words.nextInt(); i > 0; i--) {
					forgeBus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
					level.tick();
					forgeBus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
				}
			}
			case "setblock" -> level.m_7731_(new BlockPos(words.nextInt(), words.nextInt(), words.nextInt()), blocks.get(words.next()).defaultBlockState(), 3);
			case "tp" -> player(words.next()).m_6034_(words.nextDouble(), words.nextDouble(), words.nextDouble());
			// Prints position and max health, not the online player names that Minecraft's list
			// prints.
			case "list" -> players.forEach(player -> System.out.printf("%s at %s %s %s, max health %.2f%n", player.name, player.x, player.y, player.z,
					player.m_21051_(Attributes.f_22276_).m_22135_()));
			default -> {
				int colon = line.indexOf(": ");
				// "Name: command" runs as that player; the real console has no such prefix.
				if (colon > 0) commands.run(player(line.substring(0, colon)).m_20203_(), line.substring(colon + 2));
				else commands.run(new CommandSourceStack(this, null, "Server", 4, false), line);
			}
		}
	}
}
