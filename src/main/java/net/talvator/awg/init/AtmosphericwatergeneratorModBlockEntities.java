/*
 * Registers the generator's block entity type, bound to the generator block, and on the mod bus
 * exposes its tank as a block fluid handler. The type's supplier reads the block holder, so it can
 * run only after blocks are registered; registerCapabilities likewise calls get() on the type
 * holder.
 */
package net.talvator.awg.init;

import net.talvator.awg.block.entity.AtmosphericWaterGeneratorBlockEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class AtmosphericwatergeneratorModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "atmosphericwatergenerator");
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AtmosphericWaterGeneratorBlockEntity>> ATMOSPHERIC_WATER_GENERATOR = REGISTRY.register("atmospheric_water_generator",
			() -> BlockEntityType.Builder.of(AtmosphericWaterGeneratorBlockEntity::new, AtmosphericwatergeneratorModBlocks.ATMOSPHERIC_WATER_GENERATOR.get()).build(null));

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The side argument is ignored, so every face, and a null side, reach the same tank.
		event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, ATMOSPHERIC_WATER_GENERATOR.get(), (blockEntity, side) -> blockEntity.getFluidTank());
	}
}
