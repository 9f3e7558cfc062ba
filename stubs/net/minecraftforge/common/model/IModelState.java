// Stand-in for Forge's model state.
package net.minecraftforge.common.model;

public interface IModelState
{
}
