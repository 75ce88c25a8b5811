/*
 * Russian bundle with the same keys as Resources, built directly on ListResourceBundle. It differs
 * in the unit text, written as Unicode escapes, and in small markup details, such as the plain
 * wrapper on the speed label and a non-italic speed symbol in the speed scale label. Because it
 * does not extend Resources, a key added to Resources reaches Russian locales only through
 * ResourceBundle's parent chain, so new keys belong in both bundles.
 */
package daltevex.objava3sim.runningBoy;

import java.util.ListResourceBundle;

public class Resources_ru extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }

    /**
     * The rows match Resources key for key; only the values differ.
     */
    static final Object[][] contents = {
        {"Speed Label",
            "\\italic{\\color{9999FF}" + "{ { \\plain{ \\over{rightarrow}{\\upsilon} }}}}"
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
            "\\color{black}" + "{\\plain{ { \u043c / \u0441}}}"
        },
        {"Meters per Second to the second",
            "\\color{black}" + "{\\plain{ { \u043c / \u0441 ^{\\plain{2}} }}}"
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
            "\\color{black}" + "{\\plain{ { \\, \u043c/\u0441 }}}"
        },
        {"Time Postfix",
            "\\color{black}" + "{\\plain{ { \\, \u0441 }}}"
        },
        {"Displ Postfix",
            "\\color{black}" + "{\\plain{ { \\, \u043c }}}"
        },
        {"Time Scale Label",
            "\\plain{ {" + "\\color{black}" + "{\\italic{t}, \\: \u0441}}}"
        },
        {"Path / Coord Scale Label",
            "\\plain{ {" + "\\color{magenta}" + "{\\italic{x}, \\: \u043c;} "
            + "\\color{008000}" + "{ \\: " + "\\italic{l}, \\: \u043c}}}"
        },
        {"Speed Scale Label",
            "\\plain{ {" + "\\color{blue}"
            + "{\\upsilon, \\: \u043c/\u0441}}}"
        },
        {"Distance Scale Label",
            "\\plain{ {" + "\\color{white}" + "{\\italic{x}, \\: \u043c}}}"
        }
    };
}
