/*
 * Base bundle of markup strings under the keys that Host and OutputBox pass to Data.res.getString;
 * they feed the SimMetaTeXBlock labels, the CompositeTextBlock prefixes and units, and the graph
 * scale labels. As the base bundle, it supplies every key for locales without their own bundle,
 * and through ResourceBundle's parent lookup it supplies any key a locale bundle omits.
 */
package daltevex.objava3sim.runningBoy;

import java.util.ListResourceBundle;

public class Resources extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to build its lookup table; the static array itself is
     * returned.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a key followed by its markup, with colours given as names or six-digit hex
     * values. The path/coord scale label uses magenta for x and 008000 for l, the same colours as
     * the path canvas curves in Host. A key renamed here must be renamed at every getString call,
     * or the lookup throws MissingResourceException.
     */
    static final Object[][] contents = {
        {"Speed Label",
            "\\italic{\\color{9999FF}" + "{ { \\over{rightarrow}{\\upsilon} }}}"
        },
        {"Acceleration Label",
            "\\italic{\\color{FF9999}" + "{ { \\over{rightarrow}{a} }}}"
        },
        {"Velocity Equals",
            "\\color{black}" + "{\\italic{ { {\\plain{\\upsilon_{0}}} \\: = }}}"
        },
        {"Acceleration Equals",
            "\\italic{\\color{black}" + "{ { a \\: = }}}"
        },
        {"Meters per Second",
            "\\color{black}" + "{\\plain{ { m / s}}}"
        },
        {"Meters per Second to the second",
            "\\color{black}" + "{\\plain{ { m / s ^{\\plain{2}} }}}"
        },
        {"Time Prefix",
            "\\color{black}" + "{\\italic{ {t  \\: = \\, }}}"
        },
        {"Velocity Prefix",
            "\\color{black}" + "{\\upsilon  \\: = \\,} "
        },
        {"Path Prefix",
            "\\color{black}" + "{\\italic{ {l  \\: = \\, }}}"
        },
        {"Coord Prefix",
            "\\color{black}" + "{\\italic{ {x  \\: = \\, }}}"
        },
        {"Velocity Postfix",
            "\\color{black}" + "{\\plain{ { \\, m/s }}}"
        },
        {"Time Postfix",
            "\\color{black}" + "{\\plain{ { \\, s }}}"
        },
        {"Displ Postfix",
            "\\color{black}" + "{\\plain{ { \\, m }}}"
        },
        {"Time Scale Label",
            "\\plain{ {" + "\\color{black}" + "{\\italic{t}, \\: s}}}"
        },
        {"Path / Coord Scale Label",
            "\\plain{ {" + "\\color{magenta}" + "{\\italic{x}, \\: m;} "
            + "\\color{008000}" + "{ \\: " + "\\italic{l}, \\: m}}}"
        },
        {"Speed Scale Label",
            "\\plain{ {" + "\\color{blue}"
            + "{\\italic{\\upsilon}, \\: m/s}}}"
        },
        {"Distance Scale Label",
            "\\plain{ {" + "\\color{white}" + "{\\italic{x}, \\: m}}}"
        }
    };
}
