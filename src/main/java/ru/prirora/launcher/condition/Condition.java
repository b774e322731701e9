/*
 * Builds a condition tree from configuration nodes. parse first tries the node's own children as
 * typed rules. Only if none of them parse does it go one level down, treating each child as a
 * separate group and merging all found groups into a composite. Within a group, every rule shares
 * one Precedence read from a named child node.
 */
package ru.prirora.launcher.condition;

import java.util.ArrayList;
import java.util.List;

import app.common.text.Descrambler;
import app.core.text.Transcoder;
import app.strings.StringDecoder;
import app.strings.TextDecoder;
import app.strings.codec.Unmasker;
import app.util.Deobfuscator;
import ru.prirora.launcher.Parser;
import ru.prirora.launcher.graphics.ImageUtils;
import ru.prirora.launcher.model.state.Phase;
import ru.prirora.launcher.settings.ConfigNode;
import ru.prirora.launcher.settings.ConfigStore;

public abstract class Condition {

	public static final Parser<Condition> PARSER = new Parser<Condition>() {

		private Condition parseNodes(ConfigStore store, ConfigNode node) {
			List<TypedCondition> list = null;
			for (int index = 0; index < node.getChildCount(); index++) {
				TypedCondition c = TypedCondition.RULE_PARSER.parse(store, node.childAt(index));
				if (c != null) {
					if (list == null) {
						list = new ArrayList<TypedCondition>();
					}

					list.add(c);
				}
			}

			if (list != null) {
				// Приоритет правил
				Precedence type = Precedence.NONE;
				// The group's precedence is read from a named child of the node; if that child is
				// absent, every rule in the group keeps NONE.
				if (node.hasChild(TextDecoder.decode(Transcoder.transcode(Unmasker.unmask(Descrambler.descramble("")))))) {
					type = TypedCondition.TYPE_PARSER.parse(store, node.getChild(
							StringDecoder.decode(ConfigStore.unwrap(ImageUtils.unpack(Deobfuscator.deobfuscate(""))))));
				}

				// Объединить правила
				if (list.size() > 1) {
					CompositeCondition result = new CompositeCondition();
					for (TypedCondition tc : list) {
						tc.setType(type);
						result.add(tc);
					}
					return result;
				} else {
					TypedCondition tc = list.get(0);
					tc.setType(type);
					return tc;
				}
			}

			return null;
		}

		@Override
		public Condition parse(ConfigStore store, ConfigNode node) {
			Condition result = parseNodes(store, node);

			if (result == null) {
				for (int index = 0; index < node.getChildCount(); index++) {
					Condition c = parseNodes(store, node.childAt(index));
					if (c != null) {
						if (result == null) {
							result = c;
						} else {
							// The first group is wrapped only when a second appears, so groups A
							// and B give composite [A, B]; a group that is itself a composite is
							// nested as one child.
							if (!(result instanceof CompositeCondition)) {
								result = new CompositeCondition().add(result);
							}

							((CompositeCondition) result).add(c);
						}
					}
				}
			}

			return result;
		}

	};

	public abstract Phase getKind();

	public abstract Outcome evaluate();

}
