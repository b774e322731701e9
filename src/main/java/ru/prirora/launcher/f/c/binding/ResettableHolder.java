/*
 * Holds a current value together with a default that reset() copies back over it. The constructor
 * is private, so holders come only from the static factories. The class also carries three static
 * string helpers that XOR each character with one of two keys, alternating from the last character
 * backward. The helpers share no state with the holder.
 */
package ru.prirora.launcher.f.c.binding;

public class ResettableHolder<T> {

	private T value;
	private T defaultValue;

	private ResettableHolder(T value, T defaultValue) {
		this.value = value;
		this.defaultValue = defaultValue;
	}

	// Undoes a two-key XOR obfuscation, alternating keys from the end of the string.
	public static String xorDecodeFirst(String encoded) {
		int unusedKey = 5 << 4 ^ 5;
		int length = encoded.length();
		char[] chars = new char[length];
		int secondKey = 4 << 3 ^ 2;
		int index = length - 1;
		int base = 3 ^ 5;
		int firstKey = base << 4 ^ base << 1;
		// The last character and every second one before it take firstKey, and the rest take
		// secondKey. For a 3-character string, indices 2 and 0 use firstKey and index 1 uses
		// secondKey. An empty string skips the loop and returns empty.
		while(index >= 0) {
			int current = index;
			char source = encoded.charAt(current);
			index = current - 1;
			chars[current] = (char) (source ^ firstKey);
			// For odd lengths this exits after index 0 is written, so charAt is never called with
			// -1.
			if(index < 0) {
				break;
			}
			int next = index;
			char nextSource = encoded.charAt(next);
			index = next - 1;
			chars[next] = (char) (nextSource ^ secondKey);
		}
		return new String(chars);
	}

	/**
	 * After empty(), this sets the value back to null.
	 */
	public void reset() {
		this.value = this.defaultValue;
	}

	// Same scheme as xorDecodeFirst with another key pair.
	public static String xorDecodeSecond(String encoded) {
		int unusedKey = 4 << 3 ^ 4;
		int length = encoded.length();
		char[] chars = new char[length];
		int secondKey = 5;
		int index = length - 1;
		int base = 3 ^ 5;
		int firstKey = base << 3 ^ 3;
		// XOR is its own inverse, so running the same helper on its output restores the input.
		while(index >= 0) {
			int current = index;
			char decoded = (char) (encoded.charAt(current) ^ firstKey);
			chars[current] = decoded;
			index = current - 1;
			if(index < 0) {
				break;
			}
			int next = index;
			char nextSource = encoded.charAt(next);
			index = next - 1;
			chars[next] = (char) (nextSource ^ secondKey);
		}
		return new String(chars);
	}

	/**
	 * Both the value and the default start as null.
	 */
	public static <T> ResettableHolder<T> empty() {
		return new ResettableHolder<T>(null, null);
	}

	// Same scheme as xorDecodeFirst with another key pair.
	public static String xorDecodeThird(String encoded) {
		int base = 3 ^ 5;
		int unusedKey = base << 4 ^ (3 << 2 ^ 3);
		int length = encoded.length();
		char[] chars = new char[length];
		int secondKey = 4 << 3 ^ 3;
		int index = length - 1;
		int firstBase = 2 ^ 5;
		int firstKey = firstBase << 3 ^ 2;
		while(index >= 0) {
			int current = index;
			char decoded = (char) (encoded.charAt(current) ^ firstKey);
			chars[current] = decoded;
			index = current - 1;
			if(index < 0) {
				break;
			}
			int next = index;
			char nextSource = encoded.charAt(next);
			index = next - 1;
			chars[next] = (char) (nextSource ^ secondKey);
		}
		return new String(chars);
	}

	/**
	 * The value and the default are one reference, so reset restores that same object, along with
	 * any changes made to it in the meantime.
	 */
	public static <T> ResettableHolder<T> ofSame(T same) {
		return new ResettableHolder<T>(same, same);
	}

	public static <T> ResettableHolder<T> of(T value, T defaultValue) {
		return new ResettableHolder<T>(value, defaultValue);
	}

	public T getValue() {
		return this.value;
	}

	public void setValue(T value) {
		this.value = value;
	}

}
