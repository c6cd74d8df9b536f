/*
 * Holds the 29 views of one of four layouts, with kind (0 to 3) recording which constructor filled
 * the fields. Each constructor takes all 29 views in its own parameter order. Fields whose widget
 * type differs across layouts are declared as a common supertype, View, ViewGroup or Object. The
 * static bind method builds only kind 2: it looks up 27 child views under a CardView root, stops
 * at the first one that is missing with a NullPointerException naming it, and passes the root as
 * both owner and sections.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.EmptyItemBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ScreenBinding2 {

    // Which of the layouts sharing this binding is bound
    public final int kind;
    public final LinearLayout client;
    public final Button value;
    /**
     * owner is a ViewGroup because kind 2 stores a CardView here and kinds 0, 1 and 3 store a
     * RelativeLayout.
     */
    public final ViewGroup owner;
    public final View className;
    /**
     * A TextView field can take every kind's argument: a TextView (kind 2), a Button (kind 3) or
     * an EditText (kinds 0 and 1), all of which extend TextView.
     */
    public final TextView scripts;
    public final LinearLayout content;
    /**
     * cards must be Object: it gets a TextView in kind 2, a CardView in kind 3, a LinearLayout in
     * kind 0 and a ScreenLayoutBinding in kind 1.
     */
    public final Object cards;
    public final View schemes;
    public final TextView errors;
    public final View robots;
    public final View origin;
    public final View sitemap;
    public final LinearLayout override;
    public final TextView layout;
    public final LinearLayout validation;
    public final TextView registry;
    public final TextView panel;
    public final TextView cache;
    public final View mirrors;
    public final View templates;
    public final View services;
    public final TextView graph;
    /**
     * sections is the CardView root in kind 2, because bind passes it twice, and a LinearLayout in
     * the other kinds.
     */
    public final ViewGroup sections;
    /**
     * session gets a CircleImageView in kind 2, a NestedScrollView in kind 3, an EditText in kind
     * 0 and a ScriptContext in kind 1, so it is typed Object.
     */
    public final Object session;
    public final View security;
    public final View events;
    public final View server;
    public final View access;
    /**
     * upload gets a Button in kind 2, an ImageView in kind 3, a Spinner in kind 0 and an
     * EmptyItemBinding in kind 1.
     */
    public final Object upload;

    /**
     * bind calls this constructor. It accepts owner and sections as separate CardViews, but bind
     * passes the same root for both.
     */
    public ScreenBinding2(CardView owner, Button value, CardView sections, Button className, TextView errors,
            TextView layout, ImageView events, TextView graph, TextView registry, TextView panel, TextView cards,
            TextView schemes, Button robots, LinearLayout client, ImageView origin, ImageView sitemap,
            TextView scripts, TextView cache, ImageView mirrors, LinearLayout content, ImageView templates,
            LinearLayout override, TextView services, CircleImageView session, LinearLayout validation,
            TextView security, ImageView server, Button access, Button upload) {
        this.kind = 2;
        this.owner = owner;
        this.value = value;
        this.sections = sections;
        this.className = className;
        this.errors = errors;
        this.layout = layout;
        this.events = events;
        this.graph = graph;
        this.registry = registry;
        this.panel = panel;
        this.cards = cards;
        this.schemes = schemes;
        this.robots = robots;
        this.client = client;
        this.origin = origin;
        this.sitemap = sitemap;
        this.scripts = scripts;
        this.cache = cache;
        this.mirrors = mirrors;
        this.content = content;
        this.templates = templates;
        this.override = override;
        this.services = services;
        this.session = session;
        this.validation = validation;
        this.security = security;
        this.server = server;
        this.access = access;
        this.upload = upload;
    }

    /**
     * Requires view to be the inflated kind 2 layout. Every child is required, and the result is
     * either a complete binding or an exception.
     */
    public static ScreenBinding2 bind(View view) {
        // CHECKSTYLE:OFF
        int id = 2131362193;
        // A null lookup breaks out of this labelled block to the throw after it, so only a run in
        // which all 27 lookups succeed reaches the return.
        missingId:
        {
            // id already holds this first view's id from its declaration, so a miss here is
            // reported correctly too. Each result is cast to its expected widget, so a view of the
            // wrong type throws ClassCastException instead of the message below.
            Button value = (Button) l5.f_2.J(view, 2131362193);
            if (value == null) {
                break missingId;
            }

            // view itself is cast to CardView; a root of any other type throws ClassCastException
            // here, after the first lookup.
            CardView root = (CardView) view;

            // Each step sets id before its lookup, and the literal passed to the lookup must equal
            // it. If the assignment moved after the null check, a miss would be reported under the
            // previous view's id.
            id = 2131362214;
            Button className = (Button) l5.f_2.J(view, 2131362214);
            if (className == null) {
                break missingId;
            }

            id = 2131362219;
            TextView errors = (TextView) l5.f_2.J(view, 2131362219);
            if (errors == null) {
                break missingId;
            }

            id = 2131362318;
            TextView layout = (TextView) l5.f_2.J(view, 2131362318);
            if (layout == null) {
                break missingId;
            }

            id = 2131362429;
            ImageView events = (ImageView) l5.f_2.J(view, 2131362429);
            if (events == null) {
                break missingId;
            }

            id = 2131362510;
            TextView graph = (TextView) l5.f_2.J(view, 2131362510);
            if (graph == null) {
                break missingId;
            }

            id = 2131362511;
            TextView registry = (TextView) l5.f_2.J(view, 2131362511);
            if (registry == null) {
                break missingId;
            }

            id = 2131362512;
            TextView panel = (TextView) l5.f_2.J(view, 2131362512);
            if (panel == null) {
                break missingId;
            }

            id = 2131362513;
            TextView cards = (TextView) l5.f_2.J(view, 2131362513);
            if (cards == null) {
                break missingId;
            }

            id = 2131362514;
            TextView schemes = (TextView) l5.f_2.J(view, 2131362514);
            if (schemes == null) {
                break missingId;
            }

            id = 2131362606;
            Button robots = (Button) l5.f_2.J(view, 2131362606);
            if (robots == null) {
                break missingId;
            }

            id = 2131362817;
            // client is the first LinearLayout looked up; content, override and validation follow
            // later in the same fixed order.
            LinearLayout client = (LinearLayout) l5.f_2.J(view, 2131362817);
            if (client == null) {
                break missingId;
            }

            id = 2131362836;
            ImageView origin = (ImageView) l5.f_2.J(view, 2131362836);
            if (origin == null) {
                break missingId;
            }

            id = 2131362852;
            ImageView sitemap = (ImageView) l5.f_2.J(view, 2131362852);
            if (sitemap == null) {
                break missingId;
            }

            id = 2131362985;
            TextView scripts = (TextView) l5.f_2.J(view, 2131362985);
            if (scripts == null) {
                break missingId;
            }

            id = 2131363026;
            TextView cache = (TextView) l5.f_2.J(view, 2131363026);
            if (cache == null) {
                break missingId;
            }

            id = 2131363324;
            ImageView mirrors = (ImageView) l5.f_2.J(view, 2131363324);
            if (mirrors == null) {
                break missingId;
            }

            id = 2131363325;
            LinearLayout content = (LinearLayout) l5.f_2.J(view, 2131363325);
            if (content == null) {
                break missingId;
            }

            id = 2131363625;
            ImageView templates = (ImageView) l5.f_2.J(view, 2131363625);
            if (templates == null) {
                break missingId;
            }

            id = 2131363628;
            LinearLayout override = (LinearLayout) l5.f_2.J(view, 2131363628);
            if (override == null) {
                break missingId;
            }

            id = 2131363629;
            TextView services = (TextView) l5.f_2.J(view, 2131363629);
            if (services == null) {
                break missingId;
            }

            id = 2131363820;
            // session is looked up as a CircleImageView, matching the kind 2 constructor's
            // parameter.
            CircleImageView session = (CircleImageView) l5.f_2.J(view, 2131363820);
            if (session == null) {
                break missingId;
            }

            id = 2131363821;
            LinearLayout validation = (LinearLayout) l5.f_2.J(view, 2131363821);
            if (validation == null) {
                break missingId;
            }

            id = 2131363822;
            TextView security = (TextView) l5.f_2.J(view, 2131363822);
            if (security == null) {
                break missingId;
            }

            id = 2131363977;
            ImageView server = (ImageView) l5.f_2.J(view, 2131363977);
            if (server == null) {
                break missingId;
            }

            id = 2131364170;
            Button access = (Button) l5.f_2.J(view, 2131364170);
            if (access == null) {
                break missingId;
            }

            id = 2131364174;
            // This is the last lookup; a miss here means the 26 before it all succeeded.
            Button upload = (Button) l5.f_2.J(view, 2131364174);
            if (upload == null) {
                break missingId;
            }

            // root appears twice in the argument list, as owner and as sections, so those two
            // fields hold the same CardView.
            return new ScreenBinding2(
                    root,
                    value,
                    root,
                    className,
                    errors,
                    layout,
                    events,
                    graph,
                    registry,
                    panel,
                    cards,
                    schemes,
                    robots,
                    client,
                    origin,
                    sitemap,
                    scripts,
                    cache,
                    mirrors,
                    content,
                    templates,
                    override,
                    services,
                    session,
                    validation,
                    security,
                    server,
                    access,
                    upload
            );
        }
        // CHECKSTYLE:ON

        String name = view.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name that getResourceName
        // returns for the id of the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * The kind 2 owner is a CardView; the kind 0, 1 and 3 constructors take a RelativeLayout owner.
     */
    public final View getRoot() {
        // Every kind other than 2 takes the default branch, which matches the RelativeLayout owner
        // their constructors take.
        switch (kind) {
            case 2:
                return (CardView) owner;
            default:
                return (RelativeLayout) owner;
        }
    }

    /**
     * Kind 3 holds three RecyclerViews (origin, sitemap, services), a NestedScrollView in session
     * and a PlayerView in security. Its owner is a RelativeLayout.
     */
    public ScreenBinding2(RelativeLayout owner, RelativeLayout className, ImageView events, Button value,
            TextView errors, TextView layout, CardView cards, ImageView schemes, LinearLayout client, TextView graph,
            TextView registry, TextView panel, TextView robots, LinearLayout content, RecyclerView origin,
            LinearLayout override, RecyclerView sitemap, LinearLayout validation, Button scripts, Button cache,
            TextView mirrors, TextView templates, RecyclerView services, NestedScrollView session,
            PlayerView security, LinearLayout sections, TextView server, TextView access, ImageView upload) {
        this.kind = 3;
        this.owner = owner;
        this.className = className;
        this.events = events;
        this.value = value;
        this.errors = errors;
        this.layout = layout;
        this.cards = cards;
        this.schemes = schemes;
        this.client = client;
        this.graph = graph;
        this.registry = registry;
        this.panel = panel;
        this.robots = robots;
        this.content = content;
        this.origin = origin;
        this.override = override;
        this.sitemap = sitemap;
        this.validation = validation;
        this.scripts = scripts;
        this.cache = cache;
        this.mirrors = mirrors;
        this.templates = templates;
        this.services = services;
        this.session = session;
        this.security = security;
        this.sections = sections;
        this.server = server;
        this.access = access;
        this.upload = upload;
    }

    /**
     * Kind 0 stores EditTexts in scripts, cache, mirrors, templates, services and session, a
     * TextInputEditText in server, a LoginButton in security, a ProgressBar in access and a
     * Spinner in upload.
     */
    public ScreenBinding2(RelativeLayout owner, LinearLayout client, TextView errors, EditText scripts,
            LinearLayout content, EditText cache, LinearLayout override, LinearLayout validation,
            LoginButton security, LinearLayout sections, ImageView events, EditText mirrors,
            LinearLayout className, EditText templates, LinearLayout cards, TextView layout, EditText services,
            LinearLayout schemes, EditText session, TextView graph, TextInputEditText server, LinearLayout robots,
            LinearLayout origin, ProgressBar access, Button value, LinearLayout sitemap, Spinner upload,
            TextView registry, TextView panel) {
        this.kind = 0;
        this.owner = owner;
        this.client = client;
        this.errors = errors;
        this.scripts = scripts;
        this.content = content;
        this.cache = cache;
        this.override = override;
        this.validation = validation;
        this.security = security;
        this.sections = sections;
        this.events = events;
        this.mirrors = mirrors;
        this.className = className;
        this.templates = templates;
        this.cards = cards;
        this.layout = layout;
        this.services = services;
        this.schemes = schemes;
        this.session = session;
        this.graph = graph;
        this.server = server;
        this.robots = robots;
        this.origin = origin;
        this.access = access;
        this.value = value;
        this.sitemap = sitemap;
        this.upload = upload;
        this.registry = registry;
        this.panel = panel;
    }

    /**
     * Kind 1 takes client first and owner third; owner is still a RelativeLayout, so getRoot uses
     * its default branch. The ScreenLayoutBinding and the EmptyItemBinding it receives go to the
     * Object fields cards and upload.
     */
    public ScreenBinding2(LinearLayout client, Button value, RelativeLayout owner, NestedScrollView className,
            EditText scripts, LinearLayout content, ScreenLayoutBinding cards, CircleImageView schemes,
            TextView errors, MaterialSpinner robots, Button origin, Button sitemap, LinearLayout override,
            TextView layout, LinearLayout validation, MaterialSpinner registry, Button panel, Button cache,
            ImageButton mirrors, RelativeLayout templates, MaterialSpinner services, TextView graph,
            LinearLayout sections, ScriptContext session, RelativeLayout security, PlayerView events,
            Button server, Button access, EmptyItemBinding upload) {
        this.kind = 1;
        this.client = client;
        this.value = value;
        this.owner = owner;
        this.className = className;
        this.scripts = scripts;
        this.content = content;
        this.cards = cards;
        this.schemes = schemes;
        this.errors = errors;
        this.robots = robots;
        this.origin = origin;
        this.sitemap = sitemap;
        this.override = override;
        this.layout = layout;
        this.validation = validation;
        this.registry = registry;
        this.panel = panel;
        this.cache = cache;
        this.mirrors = mirrors;
        this.templates = templates;
        this.services = services;
        this.graph = graph;
        this.sections = sections;
        this.session = session;
        this.security = security;
        this.events = events;
        this.server = server;
        this.access = access;
        this.upload = upload;
    }

}
