/*
 * Serves two roles through one set of untyped fields; the constructor chooses the role and records
 * it in kind. As a view holder, bind and several constructors store a toolbar or layout and its
 * children, and getLayout returns parent cast to LinearLayout. As a script scope (kind 7),
 * variables and fixedVariables are maps, parent is the enclosing scope and evaluator runs
 * expressions: lookup, assign and isDefined walk up the parent chain, while define touches only
 * the current scope. The string constructor (kind 9) splits a call expression into a name and an
 * argument array, using indexOfUnescaped to skip backslash-escaped delimiters, and kind 8 loads
 * script text into a WebView.
 */
package app.ui.binding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.razorpay.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import patterns.ScriptPatterns;
import selectors.SelectorResolver;

public final class ScriptContext {
    /**
     * The root itself must be a Toolbar and is stored as both variables and parent. Title is
     * checked before icon, so a layout lacking both reports only the title id.
     */
    public static ScriptContext bind(View getWidth) {
        Toolbar main = (Toolbar) getWidth;

        TextView title = (TextView) l5.f_2.J(getWidth, R.id.title);
        if (title != null) {
            ImageView icon = (ImageView) l5.f_2.J(getWidth, R.id.icon);
            if (icon != null) {
                return new ScriptContext(main, main, title, icon);
            }
            int id = R.id.icon;
            String resourceName = getWidth.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        int id = R.id.title;
        String resourceName = getWidth.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Size of the scratch argument array in the string constructor; splitting stops once this many
     * comma-separated pieces have been collected.
     */
    private static final int INITIAL_CALL_ARGS_LENGTH = 15;

    /**
     * Dispatches on the first character. '$' and '~' send the whole token to the resolver. '.' and
     * '^' send it with that character replaced by '.'. '+' always goes to the brace-building
     * helper, never to the resolver. Any other first character returns the token unchanged.
     * Without a resolver, the '$', '~', '.' and '^' cases also fall back to helpers called with
     * brace strings.
     */
    public static String resolveSelector(SelectorResolver selector, String getStatusCode) {
        // Null and empty input come back as given, which also keeps charAt(0) from failing.
        if (getStatusCode == null || getStatusCode.length() == 0) {
            return getStatusCode;
        }

        switch (getStatusCode.charAt(0)) {
            case '$':
            case '~':
                return selector != null ? selector.resolve(getStatusCode) : androidx.appcompat.widget.b_2.e("{", getStatusCode, "}");

            case '.':
            case '^':
                // Because the first character is dropped and '.' is put in front, "^name" and
                // ".name" reach the resolver as the same ".name".
                return selector == null ? android.support.v4.media.b_2.l("{.").append(getStatusCode.substring(1)).append("}").toString() : selector.resolve("." + getStatusCode.substring(1));

            case '+':
                return androidx.appcompat.widget.b_2.e("{", getStatusCode, "}");
        }
        return getStatusCode;
    }

    /**
     * Returns the first index at or after vars where getVersion occurs in condition and is
     * preceded by an even number of backslashes, or -1 if there is none. For example, searching
     * for a comma in a\,b,c from 0: the comma at index 2 follows one backslash and is skipped, so
     * 4 is returned.
     */
    public static int indexOfUnescaped(String getVersion, String condition, int vars) {
        // If there is no match at all, region is -1, the backslash count comes out as 0, and -1 is
        // returned on the first pass.
        int region = condition.indexOf(getVersion, vars);
        boolean isEscaped = false;
        // The loop ends when the match at region has an even run of backslashes before it, which
        // sets isEscaped, or when no further match exists.
        while (!isEscaped) {
            int counter;
            // Counts consecutive backslashes directly before region, never looking at characters
            // before vars.
            for (counter = 0; region - counter - 1 >= vars && condition.charAt(region - counter - 1) == '\\'; ++counter) ;
            // An even count means the backslashes escape one another, so the delimiter itself
            // stands.
            if (counter % 2 == 0) {
                isEscaped = true;
            } else {
                region = condition.indexOf(getVersion, region + 1);
                if (region < 0) {
                    break;
                }
            }
        }
        return region;
    }

    /**
     * Holds an interpreter.Evaluator for scopes and a view, WebView or string for other kinds.
     * createChild, evaluate and evaluateChildren cast it to Evaluator, so they work only on scope
     * instances.
     */
    public Object evaluator;

    /**
     * kind 6: stores the toolbar in both variables and parent, the title in evaluator and the icon
     * in fixedVariables.
     */
    public ScriptContext(Toolbar main, Toolbar capturableCard, TextView articleDate, ImageView imagehostingPager) {
        kind = 6;
        this.variables = main;
        this.parent = capturableCard;
        this.evaluator = articleDate;
        this.fixedVariables = imagehostingPager;
    }

    /**
     * The child shares this scope's evaluator but starts with empty maps, so its definitions stay
     * local while its lookups fall back to this scope.
     */
    public final ScriptContext createChild() {
        return new ScriptContext(this, (interpreter.Evaluator) evaluator);
    }

    /**
     * Passes this scope to the evaluator, so names inside obj resolve against this scope and then
     * its parents.
     */
    public final script.ScriptValue evaluate(script.ScriptValue obj) {
        return ((interpreter.Evaluator) evaluator).evaluate(this, obj);
    }

    public Object parent;

    public final int kind;

    /**
     * Evaluates elements in the order indices yields them and returns the last result. It stops at
     * the first ControlSignal and returns that signal, so control flow propagates to the caller.
     * An empty list returns ScriptValue.EMPTY.
     */
    public final script.ScriptValue evaluateChildren(script.ScriptArray list) {
        script.ScriptValue result = script.ScriptValue.EMPTY;
        Iterator<Integer> indices = list.indices();
        while (indices.hasNext()) {
            int idx = indices.next().intValue();
            if ((result = ((interpreter.Evaluator) evaluator).evaluate(this, list.get(idx))) instanceof script.ControlSignal)
                break;
        }
        return result;
    }

    /**
     * Searches this scope and then each parent in turn. A name found nowhere throws
     * IllegalArgumentException, for example "x is not defined".
     */
    public final script.ScriptValue lookup(String str) {
        if (((Map) variables).containsKey(str)) {
            return (script.ScriptValue) ((Map) variables).get(str);
        } else if (parent == null) {
            throw new IllegalArgumentException(String.format("%s is not defined", str));
        } else {
            return ((ScriptContext) parent).lookup(str);
        }
    }

    /**
     * Writes only to this scope, shadowing any parent entry of the same name. A null value removes
     * the local entry instead of storing null.
     */
    public final void define(String str, script.ScriptValue obj) {
        // Fixed variables are never overwritten
        if (((Map) fixedVariables).containsKey(str)) return;

        if (obj == null) {
            ((Map) variables).remove(str);
        } else {
            ((Map) variables).put(str, obj);
        }
    }

    /**
     * Updates the nearest scope that already defines the name. If the name is not local but some
     * ancestor has it, the call is forwarded upward. Otherwise it is written here, which creates a
     * new local entry when no scope defines the name. Null removes the entry, as in define.
     */
    public final void assign(String str, script.ScriptValue obj) {
        if (!((Map) variables).containsKey(str) && parent != null && ((ScriptContext) parent).isDefined(str)) {
            ((ScriptContext) parent).assign(str, obj);
        } else {
            // Fixed variables are never overwritten
            if (((Map) fixedVariables).containsKey(str)) return;

            if (obj == null) {
                ((Map) variables).remove(str);
            } else {
                ((Map) variables).put(str, obj);
            }
        }
    }

    /**
     * True if this scope or any ancestor holds the name in variables; fixedVariables is not
     * consulted.
     */
    public final boolean isDefined(String str) {
        return
                ((Map) variables).containsKey(str) ||
                        parent != null && ((ScriptContext) parent).isDefined(str);
    }

    // Creates a child scope with its own variables that falls back to the parent for lookups
    public ScriptContext(ScriptContext s, interpreter.Evaluator scopeEvaluator) {
        // kind 7 marks a scope. The fresh maps ensure a child never shares storage with its
        // parent.
        kind = 7;
        variables = new HashMap<>();
        fixedVariables = new HashMap<>();
        parent = s;
        evaluator = scopeEvaluator;
    }

    /**
     * In a scope, these are maps from names to ScriptValue. Other constructors store views,
     * strings or an argument array here.
     */
    public Object variables, fixedVariables;

    /**
     * Every case casts parent, so the result is the same for any kind. It throws
     * ClassCastException when parent is a non-null object that is not a LinearLayout.
     */
    public final LinearLayout getLayout() {
        switch (kind) {
            case 0:
                return (LinearLayout) parent;
            case 2:
                return (LinearLayout) parent;
            case 3:
                return (LinearLayout) parent;
            case 4:
                return (LinearLayout) parent;
            default:
                return (LinearLayout) parent;
        }
    }

    /**
     * kind 5: the container goes into parent, so getLayout returns it.
     */
    public ScriptContext(LinearLayout container, ImageView view, RelativeLayout action, TextView valueTextview) {
        kind = 5;
        this.parent = container;
        this.fixedVariables = view;
        this.evaluator = action;
        this.variables = valueTextview;
    }

    /**
     * The caller chooses kind here. rootView goes into parent, so getLayout succeeds only when
     * rootView is a LinearLayout.
     */
    public ScriptContext(ViewGroup rootView, Object imgEasting, View imgLeft, Object backBtn, int kind) {
        this.kind = kind;
        this.parent = rootView;
        this.evaluator = imgEasting;
        this.variables = imgLeft;
        this.fixedVariables = backBtn;
    }

    /**
     * kind 8: the script text, assembled from the prefix "javascript:" and the map's functionStart
     * and functionEnd values, is loaded into the page during construction, so both keys are read
     * here.
     */
    public ScriptContext(Activity activity, WebView page, web.PageContext uiContext, Map<String, String> instruction) {
        kind = 8;
        parent = activity;
        variables = uiContext;
        fixedVariables = instruction;
        evaluator = page;

        final String js = android.support.v4.media.b_2.l("javascript:").append((String) ((Map) fixedVariables).get("functionStart")).append((String) ((Map) fixedVariables).get("functionEnd")).toString();
        ((WebView) evaluator).loadUrl(js);
    }

    // Splits "name(args)" or "name/path" into the name (variables) and an argument array (fixedVariables)
    public ScriptContext(String ssn) {
        // parent keeps the full input. variables starts as the whole string and stays that way
        // when neither '(' nor '/' appears; in that case evaluator and fixedVariables stay null.
        kind = 9;
        parent = ssn;
        variables = ssn;
        int openParen = ssn.indexOf('(');
        int slash = ((String) parent).indexOf('/');
        // The slash form wins when a '/' comes before any '('. For example, "get/a(b)" gives the
        // name "get" and the single argument "/a(b)", slash included.
        if (slash > -1 && (openParen < 0 || openParen > slash)) {
            variables = ((String) parent).substring(0, slash);

            String argText = ((String) parent).substring(slash);
            evaluator = argText;
            fixedVariables = new String[]{argText};

        } else if (openParen > -1) {
            variables = ((String) parent).substring(0, openParen);
            // lastIndexOf lets the arguments contain their own parentheses. When no ')' follows
            // the '(', only the name is set.
            int closeParen = ((String) parent).lastIndexOf(")");

            if (closeParen > openParen) {
                String argText = ((String) parent).substring(openParen + 1, closeParen);
                evaluator = argText;

                int quote = argText.indexOf("\"");

                boolean literal = false;
                int start, end;
                // The text counts as a quoted literal only if its first non-blank character is a
                // double quote. The first argument then runs from after that quote to the next
                // quote, or to the end if the quote is never closed. Otherwise the whole argument
                // text is taken.
                if (quote < 0 || argText.substring(0, quote).trim().length() > 0) {
                    start = -1;
                    end = argText.length();
                } else {
                    literal = true;
                    end = argText.indexOf("\"", quote + 1);
                    if (end < 0) {
                        end = argText.length();
                    }
                    start = quote;
                }
                String firstArg = argText.substring(start + 1, end);
                String secondArg = null;
                // For a literal, the next quoted string after the first closing quote becomes the
                // second argument. For example, the argument text "a", "b" yields {a, b}; any
                // third quoted string is not kept.
                if (literal) {
                    int secondQuote = argText.indexOf("\"", end + 1);
                    if (secondQuote > 0) {
                        int secondEnd = argText.indexOf("\"", secondQuote + 1);
                        if (secondEnd > 0) {
                            secondArg = argText.substring(secondQuote + 1, secondEnd);
                        }
                    }
                }

                if (secondArg != null) {
                    fixedVariables = new String[]{firstArg, secondArg};

                } else if (!literal && firstArg.indexOf(",") >= 0) {
                    String[] args = new String[INITIAL_CALL_ARGS_LENGTH];

                    int comma, quoteStart, quoteEnd, closing;
                    int length = 0, current = 0;
                    boolean ended = false;
                    // Each pass consumes one piece starting at current, bounded by the first
                    // unescaped comma at or after current.
                    while (length < INITIAL_CALL_ARGS_LENGTH && (comma = indexOfUnescaped(",", firstArg, current)) >= 0) {
                        // A piece that begins, after blanks, with an unescaped quote before the
                        // comma is taken as the text between the quotes. current then moves past
                        // the next unescaped comma, or to the end with ended set.
                        if ((quoteStart = indexOfUnescaped("\"", firstArg, current)) > -1 && quoteStart < comma && firstArg.substring(current, quoteStart).trim().length() == 0) {
                            if ((quoteEnd = indexOfUnescaped("\"", firstArg, quoteStart + 1)) > 0) {
                                args[length++] = firstArg.substring(quoteStart + 1, quoteEnd);
                                current = indexOfUnescaped(",", firstArg, quoteEnd + 1);
                                if (current > 0) {
                                    ++current;
                                } else {
                                    current = firstArg.length();
                                    ended = true;
                                }
                                continue;
                            }
                        }
                        // Process regex pattern:
                        final Pattern REGEX_PATTERN = ScriptPatterns.REGEX;
                        // A piece starting with '/' or "m/" is kept from its first slash up to the
                        // next comma after its closing slash, so commas inside the slashes do not
                        // split it. For example, /a,b/i, x gives "/a,b/i" and then " x".
                        int regexStart = indexOfUnescaped("/", firstArg, current);
                        if (regexStart > -1 && regexStart < comma) {
                            String prefix = firstArg.substring(current, regexStart).trim();
                            if (prefix.length() == 0 || prefix.equals("m")) {
                                int regexEnd = indexOfUnescaped("/", firstArg, regexStart + 1);
                                if (regexEnd > 0) {
                                    int nextComma = indexOfUnescaped(",", firstArg, regexEnd + 1);
                                    if (nextComma < 0) {
                                        nextComma = firstArg.length();
                                        current = nextComma;
                                        ended = true;
                                    } else {
                                        current = nextComma + 1;
                                    }

                                    args[length++] = firstArg.substring(regexStart, nextComma);
                                    continue;
                                }
                            }
                        }
                        // Plain pieces are taken verbatim, including surrounding spaces. For
                        // example, "a, b" yields "a" and " b".
                        args[length++] = firstArg.substring(current, comma);
                        comma += 1;
                        indexOfUnescaped(",", firstArg, comma);
                        current = comma;
                    }

                    // When the array fills, any text after the last consumed comma is dropped and
                    // all fifteen slots are kept.
                    if (length == INITIAL_CALL_ARGS_LENGTH) {
                        fixedVariables = args;

                    } else {
                        // The text after the last comma becomes the final argument, cut at the
                        // first unescaped ')' if there is one. When a quoted or regex piece
                        // already reached the end, ended keeps the resulting empty remainder from
                        // being counted.
                        closing = indexOfUnescaped(")", firstArg, current);
                        int argLength = firstArg.length();
                        args[length] = firstArg.substring(current, closing > 0 ? closing : argLength);
                        if (!ended) ++length;

                        // If a ')' is followed by more text containing a '(', the text between
                        // them, wrapped in "|" by a helper, fills the next slot. The text after
                        // that '(', minus one trailing ')', fills the slot after it.
                        int next = length + 1;
                        if (next < INITIAL_CALL_ARGS_LENGTH && closing > 0) {
                            int afterClosing = closing + 1;
                            if (afterClosing < firstArg.length()) {
                                int nestedParen = firstArg.indexOf('(', afterClosing);
                                if (nestedParen > 0) {
                                    args[length] = androidx.appcompat.widget.b_2.e("|", firstArg.substring(afterClosing, nestedParen), "|");
                                    int fullLength = firstArg.length();
                                    args[next] = firstArg.substring(nestedParen + 1, firstArg.endsWith(")") ? fullLength - 1 : fullLength);
                                    length = next + 1;
                                }
                            }
                        }

                        // Trims the scratch array to the slots actually used, so the length of
                        // fixedVariables equals the number of arguments.
                        String[] result = new String[length];
                        System.arraycopy(args, 0, result, 0, length);
                        fixedVariables = result;
                    }

                } else {
                    // No split applies here: the single argument is either the quoted text without
                    // its quotes or the whole unquoted text.
                    fixedVariables = new String[]{firstArg};
                }
            }
        }
    }
}
