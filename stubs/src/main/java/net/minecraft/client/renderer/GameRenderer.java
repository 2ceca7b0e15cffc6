// Stand-in for Minecraft's GameRenderer: rendering is not rebuilt, so it prints what it would show.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	public void m_109113_(ItemStack stack) {
		System.out.println("item activation shown: " + stack);
	}
}
