/*
 * Shows a list of Tile items in a RecyclerView, where the listType given at construction picks one
 * row layout and one inner holder class for the whole adapter. The items live in an
 * AsyncListDiffer built with a TileDiffCallback from TileConfigFactory, and getItemCount and
 * onBindViewHolder both read that differ's current list. onCreateViewHolder inflates a layout by
 * listType and wraps it in a holder whose constructor checks for the required child views and
 * throws if one is absent. onBindViewHolder then calls that holder's bindTile, which sets the
 * title, an optional text color and the click listeners, and passes the image and container style
 * to TileImageLoader with a key tied to the list type.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.b_2;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.Tile;
import com.razorpay.R;
import app.ui.binding.CardBinding;
import app.ui.binding.CardItemHolder;
import app.ui.binding.FourViewHolder;
import databinding.PosterBinding;
import app.ui.binding.ViewProviderFactory;
import app.form.AppUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import listener.BindingClickHandler;
import app.listeners.ClickDispatcher2;
import app.listeners.SwitchClickListener;
import listener.ViewClickForwarder;
import util.TileImageLoader;
import app.views.ViewLookup;

public final class TileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed for the adapter's life; it picks the layout in onCreateViewHolder and, for
     * CardTileHolder, the image and style key.
     */
    public final int listType;
    /**
     * Kept for the adapter's life; the shown click handlers are handed the adapter itself through
     * TileAdapter.this rather than this field.
     */
    public final TileClickListener listener;
    /**
     * Built lazily through TileConfigFactory.instance, but the differ initializer below calls
     * getValue during construction, so the callback exists as soon as the adapter does. It must be
     * declared before differ because Java runs field initializers in text order, and swapping them
     * would read config while it is still null.
     */
    public final Lazy<TileDiffCallback> config = LazyKt.lazy(TileConfigFactory.instance);
    /**
     * Owns the item list; constructed with this adapter, it computes diffs off the main thread and
     * sends the resulting change notifications to the adapter.
     */
    public final AsyncListDiffer<Tile> differ = new AsyncListDiffer<>(this, config.getValue());

    public interface TileClickListener {
        void onTileClick(String id, String route);
    }

    /**
     * Neither argument is checked; any listType without its own case in onCreateViewHolder, such
     * as 10, 0 or a negative value, falls to the grid layout.
     */
    public TileAdapter(int listType, TileClickListener listener) {
        this.listType = listType;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // Reflects the list the differ last committed, so the count is zero until a list has been
        // submitted and always matches what onBindViewHolder can index.
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the same current list as getItemCount, so any position RecyclerView asks for is
        // within range.
        Tile item = differ.getCurrentList().get(position);

        // Bind logic per view type
        if (holder instanceof CardTileHolder) {
            CardTileHolder h = (CardTileHolder) holder;
            // Only this holder takes listType, because it serves list types 1, 7, 8 and 11 and
            // needs the value to choose its image key.
            h.bindTile(item, listType);
        } else if (holder instanceof WideTileHolder) {
            WideTileHolder h = (WideTileHolder) holder;
            h.bindTile(item);
        } else if (holder instanceof GridTileHolder) {
            GridTileHolder h = (GridTileHolder) holder;
            h.bindTile(item);
        } else if (holder instanceof BadgeTileHolder) {
            BadgeTileHolder h = (BadgeTileHolder) holder;
            h.bindTile(item);
        } else if (holder instanceof BannerTileHolder) {
            BannerTileHolder h = (BannerTileHolder) holder;
            h.bindTile(item);
        } else if (holder instanceof CompactTileHolder) {
            CompactTileHolder h = (CompactTileHolder) holder;
            h.bindTile(item);
        } else if (holder instanceof PosterTileHolder) {
            PosterTileHolder h = (PosterTileHolder) holder;
            h.bindTile(item);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout depends on listType, not on viewType, so every row in one adapter gets the
        // same holder class. Types 1, 7, 8 and 11 share banner_preview_one_layout and
        // CardTileHolder; types 2, 3, 4 and 6 each have their own preview layout; 5 and 9 use
        // layouts given by raw resource ids.
        switch (listType) {
            case 5:
                return new BannerTileHolder(b_2.a(parent, 2131559137, parent, false, "from(parent.context)\n   …ve_layout, parent, false)"));
            case 6:
                return new CompactTileHolder(b_2.a(parent, (int) R.layout.banner_preview_six_layout, parent, false, "from(parent.context)\n   …ix_layout, parent, false)"));
            case 11:
                return new CardTileHolder(b_2.a(parent, (int) R.layout.banner_preview_one_layout, parent, false, "from(parent.context)\n   …ne_layout, parent, false)"));
            case 9:
                return new PosterTileHolder(b_2.a(parent, 2131559139, parent, false, "from(parent.context)\n   …ne_layout, parent, false)"));
            case 7:
                return new CardTileHolder(b_2.a(parent, (int) R.layout.banner_preview_one_layout, parent, false, "from(parent.context)\n   …ne_layout, parent, false)"));
            case 8:
                return new CardTileHolder(b_2.a(parent, (int) R.layout.banner_preview_one_layout, parent, false, "from(parent.context)\n   …ne_layout, parent, false)"));
            case 1:
                return new CardTileHolder(b_2.a(parent, (int) R.layout.banner_preview_one_layout, parent, false, "from(parent.context)\n   …ne_layout, parent, false)"));
            case 2:
                return new WideTileHolder(b_2.a(parent, (int) R.layout.banner_preview_two_layout, parent, false, "from(parent.context)\n   …wo_layout, parent, false)"));
            case 3:
                return new GridTileHolder(b_2.a(parent, (int) R.layout.banner_preview_three_layout, parent, false, "from(parent.context)\n   …ee_layout, parent, false)"));
            case 4:
                return new BadgeTileHolder(b_2.a(parent, (int) R.layout.banner_preview_four_layout, parent, false, "from(parent.context)\n   …ur_layout, parent, false)"));
            // Reached for 10 and for any value outside 1 to 11. GridTileHolder then requires
            // item_home_grid to have a CardView root and the same child ids it checks, or its
            // constructor throws.
            default:
                return new GridTileHolder(b_2.a(parent, (int) R.layout.item_home_grid, parent, false, "from(parent.context)\n   …home_grid, parent, false)"));
        }
    }

    /**
     * Serves list types 1, 7, 8 and 11, and expects a CardView root that contains the
     * first-checked LinearLayout, an image and a title.
     */
    public final class CardTileHolder extends RecyclerView.ViewHolder {
        public final FourViewHolder binding;

        public CardTileHolder(View itemView) {
            super(itemView);
            // Each required child view is looked up; the id of the first missing one is reported
            int missingId = 2131362693;
            // The LinearLayout is only tested for presence; the binding keeps the root card, the
            // image and the title.
            if ((LinearLayout) ViewLookup.findChildViewById(itemView, 2131362693) != null) {
                missingId = R.id.image;
                ImageView image = (ImageView) ViewLookup.findChildViewById(itemView, R.id.image);
                if (image != null) {
                    // The cast assumes the inflated layout's top view is a CardView; any other
                    // root throws ClassCastException here, before the title is checked.
                    CardView card = (CardView) itemView;
                    TextView title = (TextView) ViewLookup.findChildViewById(itemView, R.id.title);
                    if (title != null) {
                        // The root card is passed twice, as the first and the third argument of
                        // the binding.
                        binding = new FourViewHolder(card, image, card, title);
                        return;
                    }
                    // Set only after the title lookup fails, so the message names the title rather
                    // than the image, which was found.
                    missingId = R.id.title;
                }
            }
            // getResourceName turns the id into its package:type/entry name for the message. The
            // NullPointerException ends holder creation and propagates out of onCreateViewHolder.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * Sets the title, listeners, image and style on every call, because RecyclerView reuses
         * holders for different tiles.
         */
        public final void bindTile(Tile item, int listType) {
            binding.label.setText(item.getTitle());
            // A null or empty color leaves the text color as it is; a non-empty string that
            // Color.parseColor cannot read throws IllegalArgumentException.
            if (!AppUtils.isNullOrEmpty(item.getTextColor())) {
                binding.label.setTextColor(Color.parseColor(item.getTextColor()));
            }
            // Taps on card and on secondCard both reach TileClickListener3 with this adapter and
            // the tile, and differ only in the trailing int, 0 versus 1.
            binding.card.setOnClickListener(new TileClickListener3(TileAdapter.this, item, 0));
            binding.secondCard.setOnClickListener(new TileClickListener3(TileAdapter.this, item, 1));
            // Image taps are sent to BindingClickHandler with the binding and the value 13.
            binding.image.setOnClickListener(new BindingClickHandler(binding, 13));

            // image
            ImageView imageView = binding.image;
            // Maps listType to a loader key: 7 gives t7, 8 gives t8, 11 gives t11, and anything
            // else, which here means 1, gives t1.
            String key = "t1";
            if (listType == 7) key = "t7";
            else if (listType == 8) key = "t8";
            else if (listType == 11) key = "t11";
            // The context comes from the root card, so the loader works with the view's own
            // context.
            Context context = binding.card.getContext();
            TileImageLoader.loadImage(imageView, context, item, key);

            CardView container = binding.secondCard;
            Context styleCtx = binding.card.getContext();
            // Recomputed with the same mapping as key, so the image and the style always use the
            // same tag for a given listType.
            String styleKey = "t1";
            if (listType == 7) styleKey = "t7";
            else if (listType == 8) styleKey = "t8";
            else if (listType == 11) styleKey = "t11";
            // The style goes on secondCard while the image went on image; both calls run after the
            // listeners are set.
            TileImageLoader.applyStyle(container, styleCtx, item, styleKey);
        }
    }

    /**
     * Serves listType 2. It runs the same three checks as CardTileHolder but keeps the
     * RelativeLayout in its binding.
     */
    public final class WideTileHolder extends RecyclerView.ViewHolder {
        public final CardBinding binding;

        public WideTileHolder(View itemView) {
            super(itemView);
            int missingId = 2131362693;
            RelativeLayout layout = (RelativeLayout) ViewLookup.findChildViewById(itemView, 2131362693);
            if (layout != null) {
                missingId = R.id.image;
                ImageView image = (ImageView) ViewLookup.findChildViewById(itemView, R.id.image);
                if (image != null) {
                    CardView card = (CardView) itemView;
                    missingId = R.id.title;
                    TextView title = (TextView) ViewLookup.findChildViewById(itemView, R.id.title);
                    if (title != null) {
                        // The root card fills the first and fourth positions, with the
                        // RelativeLayout second.
                        binding = new CardBinding(card, layout, image, card, title);
                        return;
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public final void bindTile(Tile item) {
            binding.titleView.setText(item.getTitle());
            if (!AppUtils.isNullOrEmpty(item.getTextColor())) {
                binding.titleView.setTextColor(Color.parseColor(item.getTextColor()));
            }
            // Root taps pass 2 and listView taps pass 3 to TileClickListener3; image taps go to
            // ClickDispatcher2 with 8.
            binding.getCardRoot().setOnClickListener(new TileClickListener3(TileAdapter.this, item, 2));
            ((CardView) binding.listView).setOnClickListener(new TileClickListener3(TileAdapter.this, item, 3));
            ((ImageView) binding.iconView).setOnClickListener(new ClickDispatcher2(binding, 8));

            ImageView imageView = (ImageView) binding.iconView;
            Context context = binding.getCardRoot().getContext();
            // The fixed key t2 matches the single list type this holder serves.
            TileImageLoader.loadImage(imageView, context, item, "t2");

            CardView container = (CardView) binding.listView;
            Context styleCtx = binding.getCardRoot().getContext();
            TileImageLoader.applyStyle(container, styleCtx, item, "t2");
        }
    }

    /**
     * Serves listType 3 and, through the default branch, every unmatched listType, so both
     * banner_preview_three_layout and item_home_grid must pass these checks.
     */
    public final class GridTileHolder extends RecyclerView.ViewHolder {
        public final ViewProviderFactory binding;

        public GridTileHolder(View itemView) {
            super(itemView);
            int missingId = 2131362693;
            LinearLayout layout = (LinearLayout) ViewLookup.findChildViewById(itemView, 2131362693);
            if (layout != null) {
                missingId = R.id.image;
                ImageView image = (ImageView) ViewLookup.findChildViewById(itemView, R.id.image);
                if (image != null) {
                    CardView card = (CardView) itemView;
                    missingId = R.id.title;
                    TextView title = (TextView) ViewLookup.findChildViewById(itemView, R.id.title);
                    if (title != null) {
                        // Uses the five-argument form of ViewProviderFactory; BadgeTileHolder uses
                        // a six-argument form with a LinearLayout root.
                        binding = new ViewProviderFactory(card, layout, image, card, title);
                        return;
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public final void bindTile(Tile item) {
            ((TextView) binding.second).setText(item.getTitle());
            if (!AppUtils.isNullOrEmpty(item.getTextColor())) {
                ((TextView) binding.second).setTextColor(Color.parseColor(item.getTextColor()));
            }
            // The same 0 and 1 split as CardTileHolder for root and card taps; image taps go to
            // ClickDispatcher2 with 7.
            binding.getCardView().setOnClickListener(new TileClickListener3(TileAdapter.this, item, 0));
            ((CardView) binding.fifth).setOnClickListener(new TileClickListener3(TileAdapter.this, item, 1));
            ((ImageView) binding.fourth).setOnClickListener(new ClickDispatcher2(binding, 7));

            ImageView imageView = (ImageView) binding.fourth;
            Context context = binding.getCardView().getContext();
            // The key stays t3 for every list type this holder serves, including those that reach
            // it through the default branch.
            TileImageLoader.loadImage(imageView, context, item, "t3");

            CardView container = (CardView) binding.fifth;
            Context styleCtx = binding.getCardView().getContext();
            TileImageLoader.applyStyle(container, styleCtx, item, "t3");
        }
    }

    /**
     * Serves listType 4. Its root is a LinearLayout and its CardView is a separate child, so it
     * checks four ids instead of three.
     */
    public final class BadgeTileHolder extends RecyclerView.ViewHolder {
        public final ViewProviderFactory binding;

        public BadgeTileHolder(View itemView) {
            super(itemView);
            int missingId = 2131362693;
            LinearLayout layout = (LinearLayout) ViewLookup.findChildViewById(itemView, 2131362693);
            if (layout != null) {
                missingId = R.id.image;
                ImageView image = (ImageView) ViewLookup.findChildViewById(itemView, R.id.image);
                if (image != null) {
                    // The card is checked between the image and the title, so a layout missing
                    // both the card and the title reports the card.
                    missingId = 2131362873;
                    CardView card = (CardView) ViewLookup.findChildViewById(itemView, 2131362873);
                    if (card != null) {
                        missingId = R.id.title;
                        TextView title = (TextView) ViewLookup.findChildViewById(itemView, R.id.title);
                        if (title != null) {
                            // The root is cast to LinearLayout, so a layout whose top view is not
                            // one throws ClassCastException here.
                            binding = new ViewProviderFactory((LinearLayout) itemView, layout, image, card, title, 11);
                            return;
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public final void bindTile(Tile item) {
            ((TextView) binding.second).setText(item.getTitle());
            if (!AppUtils.isNullOrEmpty(item.getTextColor())) {
                ((TextView) binding.second).setTextColor(Color.parseColor(item.getTextColor()));
            }
            // Root and card both pass 0, so a tap anywhere on the tile is handled the same way;
            // image taps go to ViewClickForwarder with 13.
            binding.getLinearLayout().setOnClickListener(new TileClickListener3(TileAdapter.this, item, 0));
            ((CardView) binding.fifth).setOnClickListener(new TileClickListener3(TileAdapter.this, item, 0));
            ((ImageView) binding.fourth).setOnClickListener(new ViewClickForwarder(binding, 13));

            ImageView imageView = (ImageView) binding.fourth;
            Context context = binding.getLinearLayout().getContext();
            TileImageLoader.loadImage(imageView, context, item, "t4");

            CardView container = (CardView) binding.fifth;
            Context styleCtx = binding.getLinearLayout().getContext();
            TileImageLoader.applyStyle(container, styleCtx, item, "t4");
        }
    }

    /**
     * Serves listType 5 with the same checks as WideTileHolder, but here the RelativeLayout is
     * only tested, not kept.
     */
    public final class BannerTileHolder extends RecyclerView.ViewHolder {
        public final CardItemHolder binding;

        public BannerTileHolder(View itemView) {
            super(itemView);
            int missingId = 2131362693;
            if ((RelativeLayout) ViewLookup.findChildViewById(itemView, 2131362693) != null) {
                missingId = R.id.image;
                ImageView image = (ImageView) ViewLookup.findChildViewById(itemView, R.id.image);
                if (image != null) {
                    CardView card = (CardView) itemView;
                    missingId = R.id.title;
                    TextView title = (TextView) ViewLookup.findChildViewById(itemView, R.id.title);
                    if (title != null) {
                        // The trailing 0 sets this apart from CompactTileHolder, which builds the
                        // same binding class with 1.
                        binding = new CardItemHolder(card, image, card, title, 0);
                        return;
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public final void bindTile(Tile item) {
            binding.label.setText(item.getTitle());
            if (!AppUtils.isNullOrEmpty(item.getTextColor())) {
                binding.label.setTextColor(Color.parseColor(item.getTextColor()));
            }
            // Root and badgeCard both pass 2, and image taps go to ViewClickForwarder with 14.
            binding.getRoot().setOnClickListener(new TileClickListener3(TileAdapter.this, item, 2));
            binding.badgeCard.setOnClickListener(new TileClickListener3(TileAdapter.this, item, 2));
            binding.icon.setOnClickListener(new ViewClickForwarder(binding, 14));

            ImageView imageView = binding.icon;
            Context context = binding.getRoot().getContext();
            // The key t5 matches listType 5.
            TileImageLoader.loadImage(imageView, context, item, "t5");

            CardView container = binding.badgeCard;
            Context styleCtx = binding.getRoot().getContext();
            TileImageLoader.applyStyle(container, styleCtx, item, "t5");
        }
    }

    /**
     * Serves listType 6 and checks the same three views as BannerTileHolder.
     */
    public final class CompactTileHolder extends RecyclerView.ViewHolder {
        public final CardItemHolder binding;

        public CompactTileHolder(View itemView) {
            super(itemView);
            int missingId = 2131362693;
            if ((RelativeLayout) ViewLookup.findChildViewById(itemView, 2131362693) != null) {
                missingId = R.id.image;
                ImageView image = (ImageView) ViewLookup.findChildViewById(itemView, R.id.image);
                if (image != null) {
                    CardView card = (CardView) itemView;
                    missingId = R.id.title;
                    TextView title = (TextView) ViewLookup.findChildViewById(itemView, R.id.title);
                    if (title != null) {
                        binding = new CardItemHolder(card, image, card, title, 1);
                        return;
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public final void bindTile(Tile item) {
            binding.label.setText(item.getTitle());
            if (!AppUtils.isNullOrEmpty(item.getTextColor())) {
                binding.label.setTextColor(Color.parseColor(item.getTextColor()));
            }
            // Root and badgeCard both pass 1, and image taps go to SwitchClickListener with 18.
            binding.getRoot().setOnClickListener(new TileClickListener3(TileAdapter.this, item, 1));
            binding.badgeCard.setOnClickListener(new TileClickListener3(TileAdapter.this, item, 1));
            binding.icon.setOnClickListener(new SwitchClickListener(binding, 18));

            ImageView imageView = binding.icon;
            Context context = binding.getRoot().getContext();
            // The key t6 matches listType 6.
            TileImageLoader.loadImage(imageView, context, item, "t6");

            CardView container = binding.badgeCard;
            Context styleCtx = binding.getRoot().getContext();
            TileImageLoader.applyStyle(container, styleCtx, item, "t6");
        }
    }

    /**
     * Serves listType 9. It checks only the image and the title, so missingId starts at R.id.image
     * instead of the layout id.
     */
    public final class PosterTileHolder extends RecyclerView.ViewHolder {
        public final PosterBinding binding;

        public PosterTileHolder(View itemView) {
            super(itemView);
            int missingId = R.id.image;
            ImageView image = (ImageView) ViewLookup.findChildViewById(itemView, R.id.image);
            if (image != null) {
                CardView card = (CardView) itemView;
                missingId = R.id.title;
                TextView title = (TextView) ViewLookup.findChildViewById(itemView, R.id.title);
                if (title != null) {
                    binding = new PosterBinding(card, image, card, title, 1);
                    return;
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public final void bindTile(Tile item) {
            binding.label.setText(item.getTitle());
            if (!AppUtils.isNullOrEmpty(item.getTextColor())) {
                binding.label.setTextColor(Color.parseColor(item.getTextColor()));
            }
            // Root taps pass 2 and badgeCard taps pass 3; image taps go to BindingClickHandler
            // with 14.
            binding.getCard().setOnClickListener(new TileClickListener3(TileAdapter.this, item, 2));
            binding.badgeCard.setOnClickListener(new TileClickListener3(TileAdapter.this, item, 3));
            binding.icon.setOnClickListener(new BindingClickHandler(binding, 14));

            ImageView imageView = binding.icon;
            Context context = binding.getCard().getContext();
            // The key t9 matches listType 9.
            TileImageLoader.loadImage(imageView, context, item, "t9");

            CardView container = binding.badgeCard;
            Context styleCtx = binding.getCard().getContext();
            TileImageLoader.applyStyle(container, styleCtx, item, "t9");
        }
    }
}
