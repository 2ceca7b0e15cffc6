/*
 * Collects sixteen custom enchantments under one deferred registry for the "we" namespace. Each
 * RegistryObject field pairs a registry path with a supplier that builds the matching class from
 * the we.enchantment package. Nothing is constructed when these fields initialise, because
 * DeferredRegister calls each supplier only during the enchantment registry event, once REGISTRY
 * has been attached to a mod event bus. The RegistryObject fields are the handles other code
 * reads, and calling get() on one before that event has run fails.
 */
package we.init;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import we.enchantment.BlastingEnchantmentEnchantment;
import we.enchantment.BlastingExpansionEnchantmentEnchantment;
import we.enchantment.BountyHunterEnchantmentEnchantment;
import we.enchantment.CurseOfClumsinessEnchantmentEnchantment;
import we.enchantment.CurseOfHydrophobiaEnchantmentEnchantment;
import we.enchantment.CurseOfMysteryEnchantmentEnchantment;
import we.enchantment.CurseOfZeroGravityEnchantmentEnchantment;
import we.enchantment.EnderHopperEnchantmentEnchantment;
import we.enchantment.ExperienceConverterEnchantment;
import we.enchantment.HealthThiefEnchantmentEnchantment;
import we.enchantment.SavingEnchantmentEnchantment;
import we.enchantment.SmeltingEnchantmentEnchantment;
import we.enchantment.SteadfastnessEnchantmentEnchantment;
import we.enchantment.SummoningEnchantmentEnchantment;
import we.enchantment.UnaffordableEnchantmentEnchantment;
import we.enchantment.WoodcutterEnchantmentEnchantment;

/**
 * The class holds only static state, and class initialisation runs every register call in field
 * order. REGISTRY must therefore stay declared above the entries that use it, or they would see it
 * as null.
 */
public class WeModEnchantments {
	/**
	 * Targets Forge's enchantment registry under namespace "we", so each entry's full ID is "we:"
	 * plus its path, for example "we:smelting_enchantment".
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "we");
	/**
	 * Each supplier calls the varargs constructor with no arguments, so the enchantment receives
	 * an empty EquipmentSlot array. A path must be lowercase and unique within REGISTRY, because a
	 * repeated name is rejected by register.
	 */
	public static final RegistryObject<Enchantment> ENDER_HOPPER_ENCHANTMENT = REGISTRY.register("ender_hopper_enchantment", () -> new EnderHopperEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> SMELTING_ENCHANTMENT = REGISTRY.register("smelting_enchantment", () -> new SmeltingEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> WOODCUTTER_ENCHANTMENT = REGISTRY.register("woodcutter_enchantment", () -> new WoodcutterEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> BLASTING_ENCHANTMENT = REGISTRY.register("blasting_enchantment", () -> new BlastingEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> BLASTING_EXPANSION_ENCHANTMENT = REGISTRY.register("blasting_expansion_enchantment", () -> new BlastingExpansionEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> HEALTH_THIEF_ENCHANTMENT = REGISTRY.register("health_thief_enchantment", () -> new HealthThiefEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> SAVING_ENCHANTMENT = REGISTRY.register("saving_enchantment", () -> new SavingEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> BOUNTY_HUNTER_ENCHANTMENT = REGISTRY.register("bounty_hunter_enchantment", () -> new BountyHunterEnchantmentEnchantment());
	/**
	 * The path here is "experience_converter", without the "_enchantment" suffix the other entries
	 * carry. The string, not the field name, is the stored ID, so renaming it would stop items
	 * saved with the old ID from resolving to this entry.
	 */
	public static final RegistryObject<Enchantment> EXPERIENCE_CONVERTER = REGISTRY.register("experience_converter", () -> new ExperienceConverterEnchantment());
	public static final RegistryObject<Enchantment> STEADFASTNESS_ENCHANTMENT = REGISTRY.register("steadfastness_enchantment", () -> new SteadfastnessEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> UNAFFORDABLE_ENCHANTMENT = REGISTRY.register("unaffordable_enchantment", () -> new UnaffordableEnchantmentEnchantment());
	/**
	 * The curse entries share REGISTRY with the rest, and their classes differ only in overriding
	 * m_6589_ to return true.
	 */
	public static final RegistryObject<Enchantment> CURSE_OF_MYSTERY_ENCHANTMENT = REGISTRY.register("curse_of_mystery_enchantment", () -> new CurseOfMysteryEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> CURSE_OF_ZERO_GRAVITY_ENCHANTMENT = REGISTRY.register("curse_of_zero_gravity_enchantment", () -> new CurseOfZeroGravityEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> CURSE_OF_HYDROPHOBIA_ENCHANTMENT = REGISTRY.register("curse_of_hydrophobia_enchantment", () -> new CurseOfHydrophobiaEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> SUMMONING_ENCHANTMENT = REGISTRY.register("summoning_enchantment", () -> new SummoningEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> CURSE_OF_CLUMSINESS_ENCHANTMENT = REGISTRY.register("curse_of_clumsiness_enchantment", () -> new CurseOfClumsinessEnchantmentEnchantment());

}
