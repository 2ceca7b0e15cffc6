// Stand-in for Minecraft's NonNullList: a fixed-size list that holds no nulls.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Minecraft's constructor is protected; its lists come from withSize.
 */
public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;

	public NonNullList(int size, E fill) {
		list = new ArrayList<>(Collections.nCopies(size, Objects.requireNonNull(fill)));
	}

	public E get(int index) {
		return list.get(index);
	}

	public E set(int index, E value) {
		return list.set(index, Objects.requireNonNull(value));
	}

	public int size() {
		return list.size();
	}
}
