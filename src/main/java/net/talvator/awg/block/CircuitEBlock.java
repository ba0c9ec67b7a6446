/*
 * A field-free Block subclass, set up entirely in its no-argument constructor, with one hook
 * overridden to return a constant.
 */
package net.talvator.awg.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CircuitEBlock extends Block {
    public CircuitEBlock() {
        // Settings come only from literals here: one SoundType constant, then 2.5f and 10f.
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(2.5f, 10f));
    }

    // Light block level: fully opaque to light
    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // Returns 15 unchanged whatever state, world or position is given.
        return 15;
    }

}
