/*
 * Holds the add-on list in the order the list screen shows it; each entry derives its page and
 * file URLs from one base string.
 */
package data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The add-ons that the app offers, in list order.
 */
public class Addons {
    /**
     * Mutable and static: positions from the launcher index it, and tests rewrite an entry's URLs.
     */
    public static List<Addon> items = new ArrayList<>(Arrays.asList(
            new Addon("Dragon Pack", "https://example.com/addons/dragon"),
            new Addon("Castle Pack", "https://example.com/addons/castle"),
            new Addon("Robot Pack", "https://example.com/addons/robot")));

    public static class Addon {
        public String title, detailUrl, zipUrl, mcpackUrl, secondMcpackUrl;

        // The files lie beside the page: base + ".zip", "-behavior.mcpack" and "-resource.mcpack".
        public Addon(String title, String base) {
            this.title = title;
            // The page that the detail screen's web view loads.
            detailUrl = base + ".html";
            zipUrl = base + ".zip";
            mcpackUrl = base + "-behavior.mcpack";
            secondMcpackUrl = base + "-resource.mcpack";
        }

        // The list screen shows this.
        @Override
        public String toString() {
            return title;
        }
    }
}
