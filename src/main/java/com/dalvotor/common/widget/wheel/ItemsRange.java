/*
 * Holds a run of consecutive indices from first to first + count - 1; first -2 with count 5 covers
 * -2 to 2, and count 0 contains no index.
 */
package com.dalvotor.common.widget.wheel;

/**
 * 项目范围：从 first 开始的 count 项
 */
public class ItemsRange {
	private final int first;
	private final int count;

	public ItemsRange(int first, int count) {
		this.first = first;
		this.count = count;
	}

	public int getFirst() {
		return first;
	}

	public int getLast() {
		return first + count - 1;
	}

	public boolean contains(int index) {
		return index >= first && index <= getLast();
	}
}
