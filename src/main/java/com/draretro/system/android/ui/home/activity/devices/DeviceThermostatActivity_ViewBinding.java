/*
 * Binds the views of a DeviceThermostatActivity's layout to that activity's fields, and sends
 * clicks on twelve of them to its onViewClicked method. The constructor looks up each view by
 * resource id under a source View, casts it to the field's type and stores it on the target. For
 * each clickable view it also keeps a reference in view1 to view12, so that unbind can later
 * detach the listeners without looking the views up again. unbind runs once per binding: it clears
 * every target field and listener and then drops the target, so a second call throws.
 */
package com.draretro.system.android.ui.home.activity.devices;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draretro.system.android.R;
import com.draretro.system.android.view.SeekArc;

public class DeviceThermostatActivity_ViewBinding implements Unbinder
{
    /**
     * The activity whose fields are filled in. It stays non-null from construction until unbind,
     * and unbind treats null as the sign that the bindings were already cleared.
     */
    private DeviceThermostatActivity target;
    /**
     * view1 to view12 hold only the views that got a click listener, numbered in binding order:
     * view1 is the title back layout, view2 and view3 are thermostatImgJia and thermostatImgJian,
     * and so on down to view12 for thermostatImgTongfengFalse. They exist so unbind can call
     * setOnClickListener(null) on exactly these views.
     */
    private View         view1;
    private View         view2;
    private View         view3;
    private View         view4;
    private View         view5;
    private View         view6;
    private View         view7;
    private View         view8;
    private View         view9;
    private View         view10;
    private View         view11;
    private View         view12;

    /**
     * Convenience constructor for an activity that uses its window's decor view as the search
     * root, so every id is looked up across the whole window.
     */
    @UiThread
    public DeviceThermostatActivity_ViewBinding( DeviceThermostatActivity target )
    {
        // The content view must already be set when this runs; otherwise the ids are absent and
        // the first findRequiredView call throws.
        this( target , target.getWindow().getDecorView() );
    }

    @UiThread
    public
    DeviceThermostatActivity_ViewBinding( final DeviceThermostatActivity target , View source )
    {
        // The target is stored before any lookup, because unbind reads this field to reach the
        // activity.
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException when the id is not under source; the
        // description string is used only to build that error message.
        view                       = Utils.findRequiredView( source , R.id.heand_title_back_layout , "field 'heandTitleBackLayout' and method 'onViewClicked'" );
        // castView checks the found view against RelativeLayout and throws with the field
        // description if the type does not match. The binding then fails at this point, and fields
        // set earlier stay set.
        target.heandTitleBackLayout = Utils.castView( view , R.id.heand_title_back_layout , "field 'heandTitleBackLayout'" , RelativeLayout.class );
        // The reference is copied into view1 at once because the local variable view is reused and
        // overwritten by the next clickable lookup.
        view1 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public
            void doClick( View v )
            {
                // Every listener in this class forwards to the same onViewClicked(View) and passes
                // the clicked view, so one handler can tell the sources apart by their ids. The
                // anonymous listener captures the final target parameter, which ties the activity
                // to the view until the listener is removed.
                target.onViewClicked( v );
            }
        } );
        // findRequiredViewAsType does the lookup and the cast in one call. Views bound this way
        // get a field only, with no listener and no viewN slot.
        target.heandTitleText                      = Utils.findRequiredViewAsType( source , R.id.heand_title_text , "field 'heandTitleText'" , TextView.class );
        target.heandTitleRightText                 = Utils.findRequiredViewAsType( source , R.id.heand_title_right_text , "field 'heandTitleRightText'" , TextView.class );
        target.rlTitle                             = Utils.findRequiredViewAsType( source , R.id.rl_title , "field 'rlTitle'" , RelativeLayout.class );
        target.thermostatTextDebuggingDistemp      = Utils.findRequiredViewAsType( source , R.id.thermostat_text_debugging_distemp , "field 'thermostatTextDebuggingDistemp'" , TextView.class );
        target.thermostatDebuggingLayout           = Utils.findRequiredViewAsType( source , R.id.thermostat_debugging_layout , "field 'thermostatDebuggingLayout'" , LinearLayout.class );
        target.relativeLayout                      = Utils.findRequiredViewAsType( source , R.id.relativeLayout , "field 'relativeLayout'" , RelativeLayout.class );
        // The cast checks against SeekArc, so the layout element with this id must be that class
        // or a subclass.
        target.thermostatSeekArc                   = Utils.findRequiredViewAsType( source , R.id.thermostat_seek_arc , "field 'thermostatSeekArc'" , SeekArc.class );
        target.thermostatTextDisTemp               = Utils.findRequiredViewAsType( source , R.id.thermostat_text_dis_temp , "field 'thermostatTextDisTemp'" , TextView.class );
        target.thermostatTextDisTempHint           = Utils.findRequiredViewAsType( source , R.id.thermostat_text_dis_temp_hint , "field 'thermostatTextDisTempHint'" , TextView.class );
        target.relativelayout1                     = Utils.findRequiredViewAsType( source , R.id.relativelayout1 , "field 'relativelayout1'" , RelativeLayout.class );
        target.thermostatTextDi                    = Utils.findRequiredViewAsType( source , R.id.thermostat_text_di , "field 'thermostatTextDi'" , TextView.class );
        target.thermostatTextDiHint                = Utils.findRequiredViewAsType( source , R.id.thermostat_text_di_hint , "field 'thermostatTextDiHint'" , TextView.class );
        target.linearLayout1                       = Utils.findRequiredViewAsType( source , R.id.linearLayout1 , "field 'linearLayout1'" , LinearLayout.class );
        target.thermostatTextGao                   = Utils.findRequiredViewAsType( source , R.id.thermostat_text_gao , "field 'thermostatTextGao'" , TextView.class );
        target.thermostatTextGaoHint               = Utils.findRequiredViewAsType( source , R.id.thermostat_text_gao_hint , "field 'thermostatTextGaoHint'" , TextView.class );
        target.linearLayout2                       = Utils.findRequiredViewAsType( source , R.id.linearLayout2 , "field 'linearLayout2'" , LinearLayout.class );
        // Same three steps as the back layout: look up, cast, store as view2, then attach the
        // debouncing listener.
        view                                       = Utils.findRequiredView( source , R.id.thermostat_img_jia , "field 'thermostatImgJia' and method 'onViewClicked'" );
        target.thermostatImgJia                    = Utils.castView( view , R.id.thermostat_img_jia , "field 'thermostatImgJia'" , ImageView.class );
        view2 = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public
            void doClick( View v )
            {
                target.onViewClicked( v );
            }
        } );
        view                    = Utils.findRequiredView( source , R.id.thermostat_img_jian , "field 'thermostatImgJian' and method 'onViewClicked'" );
        target.thermostatImgJian = Utils.castView( view , R.id.thermostat_img_jian , "field 'thermostatImgJian'" , ImageView.class );
        view3 = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public
            void doClick( View v )
            {
                target.onViewClicked( v );
            }
        } );
        // Only the "False" variant of each pair is clickable. The matching image and layout bound
        // right after it are plain fields without listeners.
        view                             = Utils.findRequiredView( source , R.id.rl_thermostat_disu_false , "field 'rlthermostatDisuFalse' and method 'onViewClicked'" );
        target.rlthermostatDisuFalse     = Utils.castView( view , R.id.rl_thermostat_disu_false , "field 'rlthermostatDisuFalse'" , RelativeLayout.class );
        view4 = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public
            void doClick( View v )
            {
                target.onViewClicked( v );
            }
        } );
        // Bound with findRequiredViewAsType and not given a listener, so tapping this view does
        // not reach onViewClicked.
        target.thermostatImgDisu = Utils.findRequiredViewAsType( source , R.id.thermostat_img_disu , "field 'thermostatImgDisu'" , ImageView.class );
        target.rlthermostatDisu  = Utils.findRequiredViewAsType( source , R.id.rl_thermostat_disu , "field 'rlthermostatDisu'" , RelativeLayout.class );
        // Same pattern as the disu pair above: the False layout is stored in view5 and listened
        // to, and its two counterparts below are fields only.
        view                                   = Utils.findRequiredView( source , R.id.rl_thermostat_zhongsu_false , "field 'rlthermostatZhongsuFalse' and method 'onViewClicked'" );
        target.rlthermostatZhongsuFalse        = Utils.castView( view , R.id.rl_thermostat_zhongsu_false , "field 'rlthermostatZhongsuFalse'" , RelativeLayout.class );
        view5 = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public
            void doClick( View v )
            {
                target.onViewClicked( v );
            }
        } );
        target.thermostatImgZhongsu = Utils.findRequiredViewAsType( source , R.id.thermostat_img_zhongsu , "field 'thermostatImgZhongsu'" , ImageView.class );
        target.rlthermostatZhongsu  = Utils.findRequiredViewAsType( source , R.id.rl_thermostat_zhongsu , "field 'rlthermostatZhongsu'" , RelativeLayout.class );
        // The gaosu pair follows the same scheme, with the clickable False layout stored in view6.
        view                                    = Utils.findRequiredView( source , R.id.rl_thermostat_gaosu_false , "field 'rlthermostatGaosuFalse' and method 'onViewClicked'" );
        target.rlthermostatGaosuFalse           = Utils.castView( view , R.id.rl_thermostat_gaosu_false , "field 'rlthermostatGaosuFalse'" , RelativeLayout.class );
        view6 = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public
            void doClick( View v )
            {
                target.onViewClicked( v );
            }
        } );
        target.thermostatImgGaosu   = Utils.findRequiredViewAsType( source , R.id.thermostat_img_gaosu , "field 'thermostatImgGaosu'" , ImageView.class );
        target.rlthermostatGaosu    = Utils.findRequiredViewAsType( source , R.id.rl_thermostat_gaosu , "field 'rlthermostatGaosu'" , RelativeLayout.class );
        // From here on the clickable variants are ImageViews, not RelativeLayouts. castView would
        // throw if the layout declared a different type for this id.
        view                                 = Utils.findRequiredView( source , R.id.thermostat_img_zidong_false , "field 'thermostatImgZidongFalse' and method 'onViewClicked'" );
        target.thermostatImgZidongFalse      = Utils.castView( view , R.id.thermostat_img_zidong_false , "field 'thermostatImgZidongFalse'" , ImageView.class );
        view7 = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public
            void doClick( View v )
            {
                target.onViewClicked( v );
            }
        } );
        target.thermostatImgZidong     = Utils.findRequiredViewAsType( source , R.id.thermostat_img_zidong , "field 'thermostatImgZidong'" , ImageView.class );
        // The leng pair repeats the scheme, with view8 holding the clickable False image.
        view                           = Utils.findRequiredView( source , R.id.thermostat_img_leng_false , "field 'thermostatImgLengFalse' and method 'onViewClicked'" );
        target.thermostatImgLengFalse  = Utils.castView( view , R.id.thermostat_img_leng_false , "field 'thermostatImgLengFalse'" , ImageView.class );
        view8 = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public
            void doClick( View v )
            {
                target.onViewClicked( v );
            }
        } );
        target.thermostatImgLeng       = Utils.findRequiredViewAsType( source , R.id.thermostat_img_leng , "field 'thermostatImgLeng'" , ImageView.class );
        // The re pair repeats the scheme, with view9 holding the clickable False image.
        view                           = Utils.findRequiredView( source , R.id.thermostat_img_re_false , "field 'thermostatImgReFalse' and method 'onViewClicked'" );
        target.thermostatImgReFalse    = Utils.castView( view , R.id.thermostat_img_re_false , "field 'thermostatImgReFalse'" , ImageView.class );
        view9 = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public
            void doClick( View v )
            {
                target.onViewClicked( v );
            }
        } );
        target.thermostatImgRe        = Utils.findRequiredViewAsType( source , R.id.thermostat_img_re , "field 'thermostatImgRe'" , ImageView.class );
        // The on and off images are both clickable and stored separately in view10 and view11, so
        // each gets its own listener and is detached on its own.
        view                          = Utils.findRequiredView( source , R.id.thermostat_img_on , "field 'thermostatImgOn' and method 'onViewClicked'" );
        target.thermostatImgOn        = Utils.castView( view , R.id.thermostat_img_on , "field 'thermostatImgOn'" , ImageView.class );
        view10 = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public
            void doClick( View v )
            {
                target.onViewClicked( v );
            }
        } );
        view                           = Utils.findRequiredView( source , R.id.thermostat_img_off , "field 'thermostatImgOff' and method 'onViewClicked'" );
        target.thermostatImgOff        = Utils.castView( view , R.id.thermostat_img_off , "field 'thermostatImgOff'" , ImageView.class );
        view11 = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public
            void doClick( View v )
            {
                target.onViewClicked( v );
            }
        } );
        // The tongfeng False image is the last clickable view. It is stored in view12, the last
        // slot that unbind clears.
        view                                   = Utils.findRequiredView( source , R.id.thermostat_img_tongfeng_false , "field 'thermostatImgTongfengFalse' and method 'onViewClicked'" );
        target.thermostatImgTongfengFalse      = Utils.castView( view , R.id.thermostat_img_tongfeng_false , "field 'thermostatImgTongfengFalse'" , ImageView.class );
        view12 = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public
            void doClick( View v )
            {
                target.onViewClicked( v );
            }
        } );
        target.thermostatImgTongfeng = Utils.findRequiredViewAsType( source , R.id.thermostat_img_tongfeng , "field 'thermostatImgTongfeng'" , ImageView.class );
        // The last lookup. Each lookup stands on its own, so order matters only in deciding which
        // fields are already set when a missing or mistyped view aborts the constructor.
        target.thermostatOnOffText   = Utils.findRequiredViewAsType( source , R.id.thermostat_on_off_text , "field 'thermostatOnOffText'" , TextView.class );
    }

    /**
     * The CallSuper annotation flags any override that skips this body, which would leave the
     * fields and listeners in place.
     */
    @Override
    @CallSuper
    public
    void unbind()
    {
        // The target is copied into a local so the field can be nulled before the activity's
        // fields are cleared through the local.
        DeviceThermostatActivity target = this.target;
        // A null target means unbind already ran. The second call throws at once and never reaches
        // the listener removal below, so the viewN fields, already null, are not touched again.
        if( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        // Clearing the target first marks this binding as spent, even if a later step were to
        // fail.
        this.target = null;

        // Nulling each field drops the activity's references to the view tree. Any later use of
        // these fields in the activity raises a NullPointerException instead of working on stale
        // views.
        target.heandTitleBackLayout              = null;
        target.heandTitleText                    = null;
        target.heandTitleRightText               = null;
        target.rlTitle                           = null;
        target.thermostatTextDebuggingDistemp    = null;
        target.thermostatDebuggingLayout         = null;
        target.relativeLayout                    = null;
        target.thermostatSeekArc                 = null;
        target.thermostatTextDisTemp             = null;
        target.thermostatTextDisTempHint         = null;
        target.relativelayout1                   = null;
        target.thermostatTextDi                  = null;
        target.thermostatTextDiHint              = null;
        target.linearLayout1                     = null;
        target.thermostatTextGao                 = null;
        target.thermostatTextGaoHint             = null;
        target.linearLayout2                     = null;
        target.thermostatImgJia                  = null;
        target.thermostatImgJian                 = null;
        target.rlthermostatDisuFalse             = null;
        target.thermostatImgDisu                 = null;
        target.rlthermostatDisu                  = null;
        target.rlthermostatZhongsuFalse          = null;
        target.thermostatImgZhongsu              = null;
        target.rlthermostatZhongsu               = null;
        target.rlthermostatGaosuFalse            = null;
        target.thermostatImgGaosu                = null;
        target.rlthermostatGaosu                 = null;
        target.thermostatImgZidongFalse          = null;
        target.thermostatImgZidong               = null;
        target.thermostatImgLengFalse            = null;
        target.thermostatImgLeng                 = null;
        target.thermostatImgReFalse              = null;
        target.thermostatImgRe                   = null;
        target.thermostatImgOn                   = null;
        target.thermostatImgOff                  = null;
        target.thermostatImgTongfengFalse        = null;
        target.thermostatImgTongfeng             = null;
        target.thermostatOnOffText               = null;

        // Removing each listener breaks the link from the view back to the activity that the
        // anonymous listener captured. Nulling the viewN field then releases this object's own
        // reference to the view.
        view1.setOnClickListener( null );
        view1 = null;
        view2.setOnClickListener( null );
        view2 = null;
        view3.setOnClickListener( null );
        view3 = null;
        view4.setOnClickListener( null );
        view4 = null;
        view5.setOnClickListener( null );
        view5 = null;
        view6.setOnClickListener( null );
        view6 = null;
        view7.setOnClickListener( null );
        view7 = null;
        view8.setOnClickListener( null );
        view8 = null;
        view9.setOnClickListener( null );
        view9 = null;
        view10.setOnClickListener( null );
        view10 = null;
        view11.setOnClickListener( null );
        view11 = null;
        // The last of the twelve clickable views. After this, neither the binding nor its
        // listeners reference the activity or its views.
        view12.setOnClickListener( null );
        view12 = null;
    }
}
