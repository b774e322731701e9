/*
 * load parses a JSON items file into one ConfigItem per child of the root, each wrapping an
 * ItemBase of refs whose nodes carry a name, integer type, version and optional condition. File
 * SELECTED flags set the starting selection unless the launcher's config already holds a node
 * named like the item, in which case that saved entry's REFS and NODES lists are passed to the
 * view's select. createOwner goes the other way, writing the current selection into a new
 * ConfigStore, and getBinding pairs that store with the item key.
 */
package ru.prirora.launcher.model;

import com.google.gson.JsonParser;

import common.text.TextDecoder;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.condition.Condition;
import ru.prirora.launcher.io.Listener;
import ru.prirora.launcher.model.content.ItemBase;
import ru.prirora.launcher.model.content.ItemNode;
import ru.prirora.launcher.model.content.ItemRef;
import ru.prirora.launcher.settings.ConfigNode;
import ru.prirora.launcher.settings.ConfigParser;
import ru.prirora.launcher.settings.ConfigStore;
import ru.prirora.launcher.settings.KeyPath;

/**
 * An item read from a JSON items file. Its selection is kept in the launcher's config under the
 * item's id: REFS lists the selected optional refs, NODES the selected nodes as "ref id + separator + node id".
 */
public class ConfigItem extends BaseItem
{

    private final ItemBase target;

    public ConfigItem(String id, TextHolder settings, ItemBase target)
    {
        super(id, settings);
        this.target = target;
    }

    @Override
    public ItemBase getTarget()
    {
        return target;
    }

    @Override
    public ItemView buildView()
    {
        return new ItemView(target);
    }

    @Override
    public ConfigStore createOwner()
    {
        ConfigStore store = new ConfigStore();
        List<String> refs = new ArrayList<>(), nodes = new ArrayList<>();
        for (ItemRef ref : buildView().getSelectedRefs()) refs.add(ref.getId());
        // Each node entry is the ref id, this separator, then the node id, joined as plain
        // strings.
        String separator = TextDecoder.decode(ItemBase.decodeSecond(""));
        // Read once before the walk; membership is then tested with contains for every node under
        // every ref.
        List<ItemNode> selected = buildView().getSelectedNodes();
        target.visitRefs(new Listener<ItemRef>()
        {
            @Override
            public void handle(ItemRef ref)
            {
                ref.forEachNode(new Listener<ItemNode>()
                {
                    @Override
                    public void handle(ItemNode node)
                    {
                        // A selected node reached under two refs gives one entry for each ref.
                        if (selected.contains(node)) nodes.add(ref.getId() + separator + node.getId());
                    }
                });
            }
        });
        // Both keys are written even when nothing is selected, each then holding an empty joined
        // string.
        store.setValue(KeyPath.empty().append("REFS"), String.join(",", refs));
        store.setValue(KeyPath.empty().append("NODES"), String.join(",", nodes));
        return store;
    }

    // The binding always holds the current selection.
    @Override
    public EntryKey getBinding()
    {
        // Builds a new store on every call, so each call walks the whole selection again.
        return new EntryKey(createOwner(), getItemKey());
    }

    public static List<BaseItem> load(File file) throws IOException
    {
        ConfigStore store;
        try (Reader reader = Files.newBufferedReader(file.toPath()))
        {
            store = ConfigParser.JSON_PARSER.parse(JsonParser.parseReader(reader), null);
        }
        List<BaseItem> items = new ArrayList<>();
        // Items keep the file's child order; a root without children gives an empty list.
        for (int i = 0; i < store.root().getChildCount(); i++) items.add(read(store, store.root().childAt(i)));
        return items;
    }

    private static ConfigItem read(ConfigStore store, ConfigNode node)
    {
        // A stored selection alone decides what is selected, but for the required refs.
        ConfigStore config = Launcher.getInstance().getConfig();
        // The item node's name doubles as the item's id and as the key of its saved selection.
        ConfigNode saved = config.findNode(node.getName());
        TextHolder settings = new TextHolder();
        // Without a TITLE value the node's own name becomes the title.
        settings.setTitle(text(store, node, "TITLE", node.getName()));
        ItemBase target = new ItemBase();
        ConfigNode refs = node.getChild("REFS");
        for (int i = 0; refs != null && i < refs.getChildCount(); i++)
        {
            ConfigNode r = refs.childAt(i);
            ItemRef ref = new ItemRef(r.getName(), text(store, r, "KEY", r.getName()), flag(store, r, "REQUIRED"), flag(store, r, "HIDDEN"));
            // Without a saved entry, SELECTED alone decides; with one, a ref starts selected only
            // when the file marks it both SELECTED and REQUIRED.
            ref.setSelected(flag(store, r, "SELECTED") && (saved == null || ref.isRequired()));
            ConfigNode nodes = r.getChild("NODES");
            for (int j = 0; nodes != null && j < nodes.getChildCount(); j++)
            {
                ConfigNode n = nodes.childAt(j);
                // TYPE defaults to 0; text that is not an integer throws NumberFormatException and
                // aborts the whole load.
                ItemNode itemNode = new ItemNode(n.getName(), text(store, n, "NAME", n.getName()),
                        Integer.parseInt(text(store, n, "TYPE", "0")), text(store, n, "VERSION", ""));
                // Nodes get no required exception: a saved entry clears every file default for
                // them.
                itemNode.setSelected(flag(store, n, "SELECTED") && saved == null);
                if (n.hasChild("CONDITION")) itemNode.setCondition(Condition.PARSER.parse(store, n.getChild("CONDITION")));
                ref.addNode(itemNode);
                // The ref's NODE value is matched against node names ignoring case, in file order;
                // each match is passed to resolve.
                if (n.getName().equalsIgnoreCase(text(store, r, "NODE", ""))) ref.resolve(itemNode);
            }
            target.addRef(ref);
        }
        ConfigItem item = new ConfigItem(node.getName(), settings, target);
        // The saved lists are applied only after every ref is added, so select sees the complete
        // target.
        if (saved != null) item.buildView().select(list(config, saved, "REFS"), list(config, saved, "NODES"));
        return item;
    }

    private static String text(ConfigStore store, ConfigNode node, String key, String fallback)
    {
        String value = node.getString(store, key);
        // A null from getString gives the fallback; any other value, even an empty one, is
        // returned as is.
        return value == null ? fallback : value;
    }

    private static boolean flag(ConfigStore store, ConfigNode node, String key)
    {
        // Anything other than case-insensitive true, including a missing key, counts as false.
        return Boolean.parseBoolean(text(store, node, key, "false"));
    }

    private static List<String> list(ConfigStore store, ConfigNode node, String key)
    {
        // A missing key splits the empty string into a one-element list holding an empty string;
        // the list is fixed-size.
        return Arrays.asList(text(store, node, key, "").split(","));
    }
}
