package ru.prirora.launcher.model.content;

import java.util.ArrayList;
import java.util.List;

import ru.prirora.launcher.io.Listener;
import ru.prirora.launcher.io.ListenerAdapter;

/**
 * What an item is made of: its refs, each with its nodes.
 */
public class ItemBase {

	private final List<ItemRef> refs = new ArrayList<>();

	public ItemBase addRef(ItemRef ref) {
		refs.add(ref);
		return this;
	}

	public <L extends Listener<? super ItemRef>> L visitRefs(L listener) {
		return walk(refs, listener);
	}

	// Every node of every ref, until the listener stops the walk.
	public <L extends Listener<? super ItemNode>> L visitNodes(L listener) {
		for (ItemRef ref : refs) {
			if (stopped(ref.forEachNode(listener))) {
				break;
			}
		}
		return listener;
	}

	static <T, L extends Listener<? super T>> L walk(List<T> items, L listener) {
		for (T item : items) {
			if (stopped(listener)) {
				break;
			}
			listener.handle(item);
		}
		return listener;
	}

	private static boolean stopped(Listener<?> listener) {
		return listener instanceof ListenerAdapter && ((ListenerAdapter) listener).isStopped();
	}

	public static String decodeSecond(String s) {
		return s;
	}
}
