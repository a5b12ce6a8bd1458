/*
 * Gives typed access to the views of the activity_main layout, so screen code can skip repeated
 * findViewById lookups and casts. Either inflate overload builds the layout, attaches it to a
 * parent only when asked, and hands the new tree to bind. bind can also be called directly on a
 * tree inflated elsewhere. It looks up every child by ID in one fixed order and calls the private
 * constructor only when all of them are found; otherwise it throws a NullPointerException naming
 * the first missing ID. The fields are final, so a binding keeps pointing at the same view objects
 * for its whole life, and a freshly inflated tree needs a fresh bind.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final reference per child view that bind requires. Because bind throws instead of
 * building a partial object, no public field of a returned binding is null. getRoot comes from the
 * ViewBinding interface, which lets generic code reach the root without knowing this class.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Found under R.id.adsbanner. Like adsholder it is typed LinearLayout, so the layout must
     * declare that class or a subclass for the cast in bind to pass.
     */
    public final LinearLayout adsbanner;
    public final LinearLayout adsholder;
    /**
     * First of nine RelativeLayouts, linBg1 to linBg9, each read from the ID with the matching
     * digit, lin_bg_1 to lin_bg_9; the digit in the field name always equals the digit in the ID.
     */
    public final RelativeLayout linBg1;
    public final RelativeLayout linBg2;
    public final RelativeLayout linBg3;
    public final RelativeLayout linBg4;
    public final RelativeLayout linBg5;
    public final RelativeLayout linBg6;
    public final RelativeLayout linBg7;
    public final RelativeLayout linBg8;
    public final RelativeLayout linBg9;
    /**
     * Read from R.id.mLinear, an ID that keeps the same spelling as the field.
     */
    public final LinearLayout mLinear;
    /**
     * First of nine CircleImageView fields from the hdodenhof circleimageview library, filled from
     * main_circular1 to main_circular9 with matching digits. The layout must use that class for
     * these IDs, not a plain ImageView, or the cast in bind throws ClassCastException.
     */
    public final CircleImageView mainCircular1;
    public final CircleImageView mainCircular2;
    public final CircleImageView mainCircular3;
    public final CircleImageView mainCircular4;
    public final CircleImageView mainCircular5;
    public final CircleImageView mainCircular6;
    public final CircleImageView mainCircular7;
    public final CircleImageView mainCircular8;
    public final CircleImageView mainCircular9;
    /**
     * removeads and setting are plain ImageView references read from IDs with the same names.
     */
    public final ImageView removeads;
    public final ImageView setting;
    /**
     * The inflated root itself, not a child found by ID, so it is private and reached only through
     * getRoot. bind stores the very view it was given here, cast to RelativeLayout.
     */
    private final RelativeLayout rootView;
    /**
     * The androidx.appcompat Toolbar, not android.widget.Toolbar, read from toolbar_main; the
     * layout's class for that ID must match this type.
     */
    public final Toolbar toolbarMain;
    /**
     * Four TextViews start here, read from tv_no_status, tv_recent_status, tv_save and tv_viewAll.
     */
    public final TextView tvNoStatus;
    public final TextView tvRecentStatus;
    public final TextView tvSave;
    public final TextView tvViewAll;
    /**
     * Typed as LinearLayout even though it shares the tv prefix with the TextView fields above; it
     * comes from tv_viewAlllay.
     */
    public final LinearLayout tvViewAlllay;
    /**
     * Nine LinearLayouts, videoBg1 to videoBg9, read from video_bg1 to video_bg9. These IDs have
     * no underscore before the digit, unlike lin_bg_1 to lin_bg_9.
     */
    public final LinearLayout videoBg1;
    public final LinearLayout videoBg2;
    public final LinearLayout videoBg3;
    public final LinearLayout videoBg4;
    public final LinearLayout videoBg5;
    public final LinearLayout videoBg6;
    public final LinearLayout videoBg7;
    public final LinearLayout videoBg8;
    public final LinearLayout videoBg9;

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root type
     * without a cast, for example to pass to setContentView.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so the only way to get an instance is through bind, which guarantees every argument
     * is non-null. Many parameters share a type, so the argument order in bind must follow this
     * list exactly. Swapping two RelativeLayouts such as linBg3 and linBg4 would still compile but
     * wire each field to the other view.
     */
    private ActivityMainBinding(RelativeLayout rootView, LinearLayout adsbanner, LinearLayout adsholder, RelativeLayout linBg1, RelativeLayout linBg2, RelativeLayout linBg3, RelativeLayout linBg4, RelativeLayout linBg5, RelativeLayout linBg6, RelativeLayout linBg7, RelativeLayout linBg8, RelativeLayout linBg9, LinearLayout mLinear, CircleImageView mainCircular1, CircleImageView mainCircular2, CircleImageView mainCircular3, CircleImageView mainCircular4, CircleImageView mainCircular5, CircleImageView mainCircular6, CircleImageView mainCircular7, CircleImageView mainCircular8, CircleImageView mainCircular9, ImageView removeads, ImageView setting, Toolbar toolbarMain, TextView tvNoStatus, TextView tvRecentStatus, TextView tvSave, TextView tvViewAll, LinearLayout tvViewAlllay, LinearLayout videoBg1, LinearLayout videoBg2, LinearLayout videoBg3, LinearLayout videoBg4, LinearLayout videoBg5, LinearLayout videoBg6, LinearLayout videoBg7, LinearLayout videoBg8, LinearLayout videoBg9) {
        this.rootView = rootView;
        this.adsbanner = adsbanner;
        this.adsholder = adsholder;
        this.linBg1 = linBg1;
        this.linBg2 = linBg2;
        this.linBg3 = linBg3;
        this.linBg4 = linBg4;
        this.linBg5 = linBg5;
        this.linBg6 = linBg6;
        this.linBg7 = linBg7;
        this.linBg8 = linBg8;
        this.linBg9 = linBg9;
        this.mLinear = mLinear;
        this.mainCircular1 = mainCircular1;
        this.mainCircular2 = mainCircular2;
        this.mainCircular3 = mainCircular3;
        this.mainCircular4 = mainCircular4;
        this.mainCircular5 = mainCircular5;
        this.mainCircular6 = mainCircular6;
        this.mainCircular7 = mainCircular7;
        this.mainCircular8 = mainCircular8;
        this.mainCircular9 = mainCircular9;
        this.removeads = removeads;
        this.setting = setting;
        this.toolbarMain = toolbarMain;
        this.tvNoStatus = tvNoStatus;
        this.tvRecentStatus = tvRecentStatus;
        this.tvSave = tvSave;
        this.tvViewAll = tvViewAll;
        this.tvViewAlllay = tvViewAlllay;
        this.videoBg1 = videoBg1;
        this.videoBg2 = videoBg2;
        this.videoBg3 = videoBg3;
        this.videoBg4 = videoBg4;
        this.videoBg5 = videoBg5;
        this.videoBg6 = videoBg6;
        this.videoBg7 = videoBg7;
        this.videoBg8 = videoBg8;
        this.videoBg9 = videoBg9;
    }

    /**
     * Inflates with no parent, which suits an activity that then passes getRoot() to
     * setContentView. Without a parent the inflater has no container to build layout params from
     * the root's layout attributes, so the root gets its params when it is attached.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates R.layout.activity_main and attaches the result to viewGroup only when z is true.
     * With z false, viewGroup may be null; with z true it must not be, since addView is called on
     * it.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, even when z is true. With true, inflate would return
        // viewGroup instead of the new root, and bind would then cast the parent to RelativeLayout
        // and search it. Passing viewGroup still lets the inflater build layout params suited to
        // that parent.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (z) {
            // Attaching after inflation gives the same tree as attachToRoot true, while keeping
            // the returned view equal to the layout's own root.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Runs one lookup per required ID, in field order, each nested inside the success of the
     * previous one. i always holds the ID currently being looked up. When a lookup returns null,
     * control drops out of every enclosing if and i still names that ID for the error message. A
     * view found under the right ID but of another class fails differently: the cast throws
     * ClassCastException before any null check runs.
     */
    public static ActivityMainBinding bind(View view) {
        // Set before the first lookup, so that a missing adsbanner is reported under its own ID.
        int i = R.id.adsbanner;
        // findViewById searches view and its descendants and returns null when none of them has
        // the ID, which is the case each nested check catches.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.adsbanner);
        if (linearLayout != null) {
            i = R.id.adsholder;
            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.adsholder);
            if (linearLayout2 != null) {
                // Every later step repeats the pattern: update i, look up, cast, and go deeper
                // only on non-null. For example, if adsbanner and adsholder are found but lin_bg_1
                // is absent, i equals R.id.lin_bg_1 when the nest is left, and no later lookup
                // runs.
                i = R.id.lin_bg_1;
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.lin_bg_1);
                if (relativeLayout != null) {
                    i = R.id.lin_bg_2;
                    RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.lin_bg_2);
                    if (relativeLayout2 != null) {
                        i = R.id.lin_bg_3;
                        RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.lin_bg_3);
                        if (relativeLayout3 != null) {
                            i = R.id.lin_bg_4;
                            RelativeLayout relativeLayout4 = (RelativeLayout) view.findViewById(R.id.lin_bg_4);
                            if (relativeLayout4 != null) {
                                i = R.id.lin_bg_5;
                                RelativeLayout relativeLayout5 = (RelativeLayout) view.findViewById(R.id.lin_bg_5);
                                if (relativeLayout5 != null) {
                                    i = R.id.lin_bg_6;
                                    RelativeLayout relativeLayout6 = (RelativeLayout) view.findViewById(R.id.lin_bg_6);
                                    if (relativeLayout6 != null) {
                                        i = R.id.lin_bg_7;
                                        RelativeLayout relativeLayout7 = (RelativeLayout) view.findViewById(R.id.lin_bg_7);
                                        if (relativeLayout7 != null) {
                                            i = R.id.lin_bg_8;
                                            RelativeLayout relativeLayout8 = (RelativeLayout) view.findViewById(R.id.lin_bg_8);
                                            if (relativeLayout8 != null) {
                                                i = R.id.lin_bg_9;
                                                RelativeLayout relativeLayout9 = (RelativeLayout) view.findViewById(R.id.lin_bg_9);
                                                if (relativeLayout9 != null) {
                                                    // The lookup order follows the constructor's
                                                    // parameter list, which the final call relies on for
                                                    // its argument order.
                                                    i = R.id.mLinear;
                                                    LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.mLinear);
                                                    if (linearLayout3 != null) {
                                                        i = R.id.main_circular1;
                                                        CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.main_circular1);
                                                        if (circleImageView != null) {
                                                            i = R.id.main_circular2;
                                                            CircleImageView circleImageView2 = (CircleImageView) view.findViewById(R.id.main_circular2);
                                                            if (circleImageView2 != null) {
                                                                i = R.id.main_circular3;
                                                                CircleImageView circleImageView3 = (CircleImageView) view.findViewById(R.id.main_circular3);
                                                                if (circleImageView3 != null) {
                                                                    i = R.id.main_circular4;
                                                                    CircleImageView circleImageView4 = (CircleImageView) view.findViewById(R.id.main_circular4);
                                                                    if (circleImageView4 != null) {
                                                                        i = R.id.main_circular5;
                                                                        CircleImageView circleImageView5 = (CircleImageView) view.findViewById(R.id.main_circular5);
                                                                        if (circleImageView5 != null) {
                                                                            i = R.id.main_circular6;
                                                                            CircleImageView circleImageView6 = (CircleImageView) view.findViewById(R.id.main_circular6);
                                                                            if (circleImageView6 != null) {
                                                                                i = R.id.main_circular7;
                                                                                CircleImageView circleImageView7 = (CircleImageView) view.findViewById(R.id.main_circular7);
                                                                                if (circleImageView7 != null) {
                                                                                    i = R.id.main_circular8;
                                                                                    CircleImageView circleImageView8 = (CircleImageView) view.findViewById(R.id.main_circular8);
                                                                                    if (circleImageView8 != null) {
                                                                                        i = R.id.main_circular9;
                                                                                        CircleImageView circleImageView9 = (CircleImageView) view.findViewById(R.id.main_circular9);
                                                                                        if (circleImageView9 != null) {
                                                                                            i = R.id.removeads;
                                                                                            ImageView imageView = (ImageView) view.findViewById(R.id.removeads);
                                                                                            if (imageView != null) {
                                                                                                i = R.id.setting;
                                                                                                ImageView imageView2 = (ImageView) view.findViewById(R.id.setting);
                                                                                                if (imageView2 != null) {
                                                                                                    // toolbar_main is also looked up by the
                                                                                                    // activity_main_v2 binding. R IDs are shared across
                                                                                                    // layouts, but this lookup searches only the tree
                                                                                                    // passed to bind, so it finds this layout's toolbar.
                                                                                                    i = R.id.toolbar_main;
                                                                                                    Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar_main);
                                                                                                    if (toolbar != null) {
                                                                                                        i = R.id.tv_no_status;
                                                                                                        TextView textView = (TextView) view.findViewById(R.id.tv_no_status);
                                                                                                        if (textView != null) {
                                                                                                            i = R.id.tv_recent_status;
                                                                                                            TextView textView2 = (TextView) view.findViewById(R.id.tv_recent_status);
                                                                                                            if (textView2 != null) {
                                                                                                                i = R.id.tv_save;
                                                                                                                TextView textView3 = (TextView) view.findViewById(R.id.tv_save);
                                                                                                                if (textView3 != null) {
                                                                                                                    i = R.id.tv_viewAll;
                                                                                                                    TextView textView4 = (TextView) view.findViewById(R.id.tv_viewAll);
                                                                                                                    if (textView4 != null) {
                                                                                                                        // The view under tv_viewAlllay is cast to
                                                                                                                        // LinearLayout, not TextView, matching its field.
                                                                                                                        i = R.id.tv_viewAlllay;
                                                                                                                        LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.tv_viewAlllay);
                                                                                                                        if (linearLayout4 != null) {
                                                                                                                            i = R.id.video_bg1;
                                                                                                                            LinearLayout linearLayout5 = (LinearLayout) view.findViewById(R.id.video_bg1);
                                                                                                                            if (linearLayout5 != null) {
                                                                                                                                i = R.id.video_bg2;
                                                                                                                                LinearLayout linearLayout6 = (LinearLayout) view.findViewById(R.id.video_bg2);
                                                                                                                                if (linearLayout6 != null) {
                                                                                                                                    i = R.id.video_bg3;
                                                                                                                                    LinearLayout linearLayout7 = (LinearLayout) view.findViewById(R.id.video_bg3);
                                                                                                                                    if (linearLayout7 != null) {
                                                                                                                                        i = R.id.video_bg4;
                                                                                                                                        LinearLayout linearLayout8 = (LinearLayout) view.findViewById(R.id.video_bg4);
                                                                                                                                        if (linearLayout8 != null) {
                                                                                                                                            i = R.id.video_bg5;
                                                                                                                                            LinearLayout linearLayout9 = (LinearLayout) view.findViewById(R.id.video_bg5);
                                                                                                                                            if (linearLayout9 != null) {
                                                                                                                                                i = R.id.video_bg6;
                                                                                                                                                LinearLayout linearLayout10 = (LinearLayout) view.findViewById(R.id.video_bg6);
                                                                                                                                                if (linearLayout10 != null) {
                                                                                                                                                    i = R.id.video_bg7;
                                                                                                                                                    LinearLayout linearLayout11 = (LinearLayout) view.findViewById(R.id.video_bg7);
                                                                                                                                                    if (linearLayout11 != null) {
                                                                                                                                                        i = R.id.video_bg8;
                                                                                                                                                        LinearLayout linearLayout12 = (LinearLayout) view.findViewById(R.id.video_bg8);
                                                                                                                                                        if (linearLayout12 != null) {
                                                                                                                                                            // Last required ID; reaching the body below means
                                                                                                                                                            // all 38 child lookups succeeded.
                                                                                                                                                            i = R.id.video_bg9;
                                                                                                                                                            LinearLayout linearLayout13 = (LinearLayout) view.findViewById(R.id.video_bg9);
                                                                                                                                                            if (linearLayout13 != null) {
                                                                                                                                                                // The root argument is the view given to bind, cast
                                                                                                                                                                // to RelativeLayout. The other 38 arguments are the
                                                                                                                                                                // found views, listed in the constructor's parameter
                                                                                                                                                                // order.
                                                                                                                                                                return new ActivityMainBinding((RelativeLayout) view, linearLayout, linearLayout2, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, relativeLayout9, linearLayout3, circleImageView, circleImageView2, circleImageView3, circleImageView4, circleImageView5, circleImageView6, circleImageView7, circleImageView8, circleImageView9, imageView, imageView2, toolbar, textView, textView2, textView3, textView4, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, linearLayout13);
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because the innermost block always returns.
        String str = "Missing required view with ID: ";
        // getResourceName turns i into its full package:type/entry name, so a missing lin_bg_1
        // gives the prefix followed by the app package and ":id/lin_bg_1". The exception type is
        // NullPointerException, so code that catches a layout mismatch must catch that type.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(i)));
    }
}
