/*
 * Turns a list of BaseDataItem entries into rows for a RecyclerView. createCustomViewHolder maps a
 * numeric view type to a layout and one of the private holder classes, and each holder's
 * updateContent reads the item's data, flag, id, title or content to fill its bound views. Holders
 * that handle taps take the item's callback with setCallback at the start of updateContent. Their
 * onClick, and some image-load callbacks, then report through getMCallback() by posting small
 * integer codes, so the screen that built the item decides what each code means. RecyclerView
 * reuses holders, so most binds first reset visibility, elevation and activated state and then set
 * them for the current item.
 */
package com.welvelia.zao.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.commonlibrary.mode.json2.CommentData;
import com.example.commonlibrary.mode.json2.DanceInfo;
import com.example.commonlibrary.mode.json2.DanceInfo2;
import com.example.commonlibrary.mode.json2.DanceInfo3;
import com.example.commonlibrary.mode.json2.InfoData10;
import com.example.commonlibrary.mode.json2.InfoData12;
import com.example.commonlibrary.mode.json2.InfoData15;
import com.example.commonlibrary.mode.json2.InfoData18;
import com.example.commonlibrary.mode.json2.InfoData24;
import com.example.commonlibrary.mode.json2.InfoData6;
import com.example.commonlibrary.mode.json2.InfoData7;
import com.example.commonlibrary.mode.json2.InfoData8;
import com.example.commonlibrary.mode.json2.Last_dance_info;
import com.example.commonlibrary.mode.json2.Rank_info;
import com.example.commonlibrary.mode.json2.Ranking;
import com.example.commonlibrary.mode.json2.Ranking_info;
import com.example.commonlibrary.mode.json2.Ranking_info2;
import com.example.commonlibrary.mode.json2.SingleDanceInfo;
import com.example.commonlibrary.mode.json2.Singleday;
import com.example.commonlibrary.mode.json2.TitleData1;
import com.example.commonlibrary.mode.json2.UserInfo;
import com.example.commonlibrary.mode.json2.UserInfoData;
import com.example.commonlibrary.utils.CommonJavaUtils;
import com.haibin.calendarview.Calendar;
import com.welvelia.zao.R;
import com.welvelia.zao.databinding.EmptyView2Binding;
import com.welvelia.zao.databinding.ItemView100Binding;
import com.welvelia.zao.databinding.ItemView102Binding;
import com.welvelia.zao.databinding.ItemView103Binding;
import com.welvelia.zao.databinding.ItemView104Binding;
import com.welvelia.zao.databinding.ItemView105Binding;
import com.welvelia.zao.databinding.ItemView106Binding;
import com.welvelia.zao.databinding.ItemView108Binding;
import com.welvelia.zao.databinding.ItemView113Binding;
import com.welvelia.zao.databinding.ItemView114Binding;
import com.welvelia.zao.databinding.ItemView115Binding;
import com.welvelia.zao.databinding.ItemView117Binding;
import com.welvelia.zao.databinding.ItemView118Binding;
import com.welvelia.zao.databinding.ItemView119Binding;
import com.welvelia.zao.databinding.ItemView120Binding;
import com.welvelia.zao.databinding.ItemView121Binding;
import com.welvelia.zao.databinding.ItemView122Binding;
import com.welvelia.zao.databinding.ItemView123Binding;
import com.welvelia.zao.databinding.ItemView128Binding;
import com.welvelia.zao.databinding.ItemView129Binding;
import com.welvelia.zao.databinding.ItemView130Binding;
import com.welvelia.zao.databinding.ItemView135Binding;
import com.welvelia.zao.databinding.ItemView140Binding;
import com.welvelia.zao.databinding.ItemView141Binding;
import com.welvelia.zao.databinding.ItemView142Binding;
import com.welvelia.zao.databinding.ItemView143Binding;
import com.welvelia.zao.databinding.ItemView144Binding;
import com.welvelia.zao.databinding.ItemView145Binding;
import com.welvelia.zao.databinding.ItemView146Binding;
import com.welvelia.zao.databinding.ItemView150Binding;
import com.welvelia.zao.databinding.ItemView151Binding;
import com.welvelia.zao.databinding.ItemView154Binding;
import com.welvelia.zao.databinding.ItemView155Binding;
import com.welvelia.zao.databinding.ItemView156Binding;
import com.welvelia.zao.databinding.ItemView161Binding;
import com.welvelia.zao.databinding.ItemView162Binding;
import com.welvelia.zao.databinding.ItemView163Binding;
import com.welvelia.zao.databinding.ItemView164Binding;
import com.welvelia.zao.databinding.ItemView165Binding;
import com.welvelia.zao.databinding.ItemView166Binding;
import com.welvelia.zao.databinding.ItemView167Binding;
import com.welvelia.zao.databinding.ItemView168Binding;
import com.welvelia.zao.databinding.ItemView169Binding;
import com.welvelia.zao.databinding.ItemView193Binding;
import com.welvelia.zao.databinding.ItemView196Binding;
import com.welvelia.zao.databinding.ItemView198Binding;
import com.welvelia.zao.databinding.ItemView201Binding;
import com.welvelia.zao.databinding.ItemView202Binding;
import com.welvelia.zao.databinding.ItemView203Binding;
import com.welvelia.zao.databinding.ItemView205Binding;
import com.welvelia.zao.databinding.ItemView206Binding;
import com.welvelia.zao.databinding.ItemView207Binding;
import com.welvelia.zao.databinding.ItemView209Binding;
import com.welvelia.zao.databinding.ItemView220Binding;
import com.welvelia.zao.databinding.ItemView221Binding;
import com.welvelia.zao.databinding.ItemView222Binding;
import com.welvelia.zao.databinding.ItemView223Binding;
import com.welvelia.zao.databinding.ItemView224Binding;
import com.welvelia.zao.databinding.ItemView225Binding;
import com.welvelia.zao.databinding.ItemView226Binding;
import com.welvelia.zao.databinding.ItemView227Binding;
import com.welvelia.zao.databinding.ItemView228Binding;
import com.welvelia.zao.databinding.ItemView229Binding;
import com.welvelia.zao.databinding.ItemView230Binding;
import com.welvelia.zao.databinding.ItemView231Binding;
import com.welvelia.zao.databinding.ItemView232Binding;
import com.welvelia.zao.databinding.ItemView233Binding;
import com.welvelia.zao.utils.CommonUtils;
import com.welvelia.zao.utils.HighLightKeyWordUtil;
import com.norvevik.library.adapter.HomeListAdapter;
import com.norvevik.library.model.BaseDataItem;
import com.norvevik.library.utils.DateUtil;
import com.norvevik.library.utils.DisplayUtil;
import com.norvevik.library.utils.SpanUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.x;

/**
 * Extends HomeListAdapter with this app's view types. Besides TAG it declares no fields;
 * everything a row shows comes from the item passed to its holder.
 */
public class HBomeListAdapter extends HomeListAdapter {

    private static final String TAG = "HBomeListAdapter";

    /**
     * Passes the context, the backing list and the RecyclerView to HomeListAdapter unchanged.
     */
    public HBomeListAdapter(Context context, List<Object> showList,
                            RecyclerView recyView) {
        super(context, showList, recyView);
    }

    /**
     * Picks the layout and holder for viewType. Handled codes are 200 to 234 (203 and 217 have no
     * case) and 300 to 335. Every layout is inflated with parent and attachToRoot false, so the
     * parent's layout params apply while the RecyclerView itself adds the row. A viewType with no
     * case falls through to the final return null, so a new item type needs a case here before any
     * item uses it.
     */
    @Override
    public BaseViewsHolder createCustomViewHolder(ViewGroup parent,
                                                  int viewType) {
        // Set only by the cases that inflate before constructing their holder; the other cases
        // inflate inside the constructor call and return at once.
        View view = null;
        switch (viewType) {
            case 200:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_view100, parent, false);
                return new Dynamic1ViewsHolder(view);
            case 201:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_view102, parent, false);
                return new SpaceViews01Holder(view);
            case 202:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_view103, parent, false);
                return new MessViewHolder(view);
            case 204:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_view104, parent, false);
                return new Dynamic2ViewHolder(view);
            case 205:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_view105, parent, false);
                return new Dynamic3ViewHolder(view);
            case 206:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_view106, parent, false);
                return new Dynamic4ViewHolder(view);
            case 207:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_view108, parent, false);
                return new CommentViewHolder(view);
            case 208:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_view113, parent, false);
                return new Dynamic5ViewHolder(view);
            case 209:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_view114, parent, false);
                return new Title1ViewHolder(view);
            case 210:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_view115, parent, false);
                return new Dynamic6ViewHolder(view);
            case 211:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_view118, parent, false);
                return new Dynamic7ViewHolder(view);
            case 212:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_view119, parent, false);
                return new TabViewHolder(view);
            case 213:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_view120, parent, false);
                return new RankItemViewHolder(view);
            case 214:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_view121, parent, false);
                return new Dynamic8ViewHolder(view);
            case 215:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_view122, parent, false);
                return new Dynamic15ViewHolder(view);
            case 216:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_view123, parent, false);
                return new Dynamic16ViewHolder(view);
            case 218:
                return new Title2ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view128,
                        parent, false));
            case 219:
                return new RankItem2ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view129,
                        parent, false));
            case 220:
                return new CarendarViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view130,
                        parent, false));
            case 221:
                return new RankItem3ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view135,
                        parent, false));
            case 222:
                // Type 222 inflates item_view140, as type 301 does for MasterList02Holder, so a
                // change to that layout affects both holders.
                return new RankItem4ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view140,
                        parent, false));
            case 223:
                return new RankItem5ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view141,
                        parent, false));
            case 224:
                // Type 224 shares item_view142 with type 303, which binds through
                // MasterList04Holder.
                return new RankItem6ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view142,
                        parent, false));
            case 225:
                return new Hint1ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view143,
                        parent, false));
            case 226:
                return new SelectUserViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view145,
                        parent, false));
            case 227:
                return new SummaryItem1ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view150,
                        parent, false));
            case 228:
                return new SummaryItem2ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view151,
                        parent, false));
            case 229:
                return new Title3ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view154,
                        parent, false));
            case 230:
                return new FirstPersonHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view155,
                        parent, false));
            case 231:
                return new Dynamic17ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view156,
                        parent, false));
            case 232:
                return new Dynamic12Holder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view161,
                        parent, false));
            case 233:
                return new Dynamic13Holder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view162,
                        parent, false));
            case 234:
                return new Dynamic14Holder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view163,
                        parent, false));
            case 300:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_view144, parent, false);
                return new MasterList01Holder(view);
            case 301:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_view140, parent, false);
                return new MasterList02Holder(view);
            case 302:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_view146, parent, false);
                return new MasterList03Holder(view);
            case 303:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_view142, parent, false);
                return new MasterList04Holder(view);
            case 304:
                // Dynamic15Holder is a different class from Dynamic15ViewHolder (type 215).
                // Likewise Dynamic16Holder differs from Dynamic16ViewHolder (type 216), and
                // Dynamic17Holder differs from Dynamic17ViewHolder (type 231), so check which one
                // a type uses before editing.
                return new Dynamic15Holder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view164,
                        parent, false));
            case 305:
                return new Dynamic16Holder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view165,
                        parent, false));
            case 306:
                return new Dynamic17Holder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view166,
                        parent, false));
            case 307:
                return new Dynamic18Holder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view167,
                        parent, false));
            case 308:
                return new Dynamic19Holder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view168,
                        parent, false));
            case 309:
                return new Dynamic20Holder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view169,
                        parent, false));
            case 310:
                // Type 310 reuses the empty_view2 layout, with GoDanceHolder controlling its text
                // and button.
                return new GoDanceHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.empty_view2,
                        parent, false));
            case 311:
                return new ShareItemHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view117,
                        parent, false));
            case 312:
                return new DanceItemHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view193,
                        parent, false));
            case 313:
                return new Dynamic23ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view196,
                        parent, false));
            case 314:
                return new Dynamic198ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view198,
                        parent, false));
            case 315:
                return new Dynamic201ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view201,
                        parent, false));
            case 316:
                return new Dynamic202ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view202,
                        parent, false));
            case 317:
                return new Dynamic203ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view203,
                        parent, false));
            case 318:
                // Types 318 and 319 inflate item_view206 and item_view205, the reverse of their
                // numeric order.
                return new Dynamic28ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view206,
                        parent, false));
            case 319:
                return new Dynamic29ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view205,
                        parent, false));
            case 320:
                return new Dynamic30ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view207,
                        parent, false));
            case 321:
                return new Dynamic209ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view209,
                        parent, false));
            case 322:
                return new Dynamic220ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view220,
                        parent, false));
            case 323:
                return new Dynamic221ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view221,
                        parent, false));
            case 324:
                return new Dynamic222ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view222,
                        parent, false));
            case 325:
                return new Dynamic223ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view223,
                        parent, false));
            case 326:
                return new Dynamic224ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view224,
                        parent, false));
            case 327:
                return new Dynamic225ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view225,
                        parent, false));
            case 328:
                return new Dynamic226ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view226,
                        parent, false));
            case 329:
                return new Dynamic227ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view227,
                        parent, false));
            case 330:
                return new Dynamic228ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view228,
                        parent, false));
            case 331:
                return new Dynamic229ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view229,
                        parent, false));
            case 332:
                return new Dynamic2308ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view230,
                        parent, false));
            case 333:
                return new Dynamic231ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view231,
                        parent, false));
            case 334:
                return new Dynamic232ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view232,
                        parent, false));
            case 335:
                return new Dynamic233ViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_view233,
                        parent, false));
        }

        // Reached only for a viewType with no case above. The caller receives null, not a holder.
        return null;
    }

    /**
     * Spacer row whose only behaviour is painting its space view white when the item's flag is 1.
     */
    private class SpaceViews01Holder extends BaseViewsHolder {

        /**
         * The binding generated for the row's layout. Each holder keeps one so updateContent can
         * reach views by id without findViewById.
         */
        private ItemView102Binding binding;

        public SpaceViews01Holder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            // Each holder casts the list entry to BaseDataItem. Any other object in the list fails
            // here with ClassCastException.
            BaseDataItem dataItem = (BaseDataItem) data;

            switch (dataItem.getFlag()) {
                // Only flag 1 changes the background. Any other flag leaves the view's background
                // untouched by this bind.
                case 1:
                    binding.spaceView.setBackgroundColor(getMContext()
                            .getResources().getColor(R.color.white));
                    break;
            }
        }

    }

    /**
     * Feed row that accepts either an InfoData10 or an InfoData7 and leaves the drawing to
     * CommonUtils.updateMainDynamic1. Taps become codes 1, 2, 10, 11, 13 and 14.
     */
    private class Dynamic1ViewsHolder extends BaseViewsHolder {

        private ItemView100Binding binding;

        public Dynamic1ViewsHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // Gives the binding this holder as its click listener. Which views forward taps to
            // onClick below is decided by the layout.
            binding.setOnClickListener(this);
            // The delete view is also registered on this holder directly.
            binding.delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            switch (v.getId()) {
                case R.id.delete:
                    getMCallback().postObject(13);
                    break;
                case R.id.container_view:
                    getMCallback().postObject(1);
                    break;
                case R.id.iv_play_icon:
                case R.id.video_bg_image:
                    getMCallback().postObject(14);
                    break;
                case R.id.btn_more:
                    getMCallback().postObject(11);
                    break;
                case R.id.icon_left:
                case R.id.title:
                    getMCallback().postObject(10);
                    break;
                // Ids 0 to 9 are plain integers, not R.id constants. Any view whose id has been
                // set to one of them posts code 2.
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    getMCallback().postObject(2);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            // The callback must be set before anything else in the bind, because onClick and the
            // collapsible-text callback below call getMCallback() later.
            setCallback(dataItem.getCallback());
            Object itemData = dataItem.getData();

            // Optional parts start hidden on every bind so a reused row does not keep views shown
            // for an earlier item. These same views are then handed to updateMainDynamic1.
            binding.delete.setVisibility(View.GONE);
            binding.flowLayout.setVisibility(View.GONE);
            binding.btnMore.setVisibility(View.GONE);
            binding.videoContainer.setVisibility(View.GONE);
            // The collapsible text is capped at 9 lines again on each bind.
            binding.collaps.content_view.setMax_line(9);
            // A fresh listener replaces the previous one on each bind. Event 8 plays the click
            // sound and posts code 1, the same code a tap on container_view sends. getMCallback()
            // is read when the event fires, so it uses the callback of the item bound at that
            // time.
            binding.collaps.callback = new com.norvevik.library.callback.ICallback() {
                @Override
                public void onSendEvent(int i, Object... data) {
                    if (i == 8) {
                        CommonUtils.INSTANCE.playClick();
                        getMCallback().postObject(1);
                    }
                }
            };

            // updateMainDynamic1 takes both record types, and exactly one of its first two
            // arguments is non-null. If the data is neither type, the row keeps only the hidden
            // state set above.
            if (itemData instanceof InfoData10) {
                InfoData10 infoData10 = (InfoData10) itemData;
                CommonUtils.INSTANCE.updateMainDynamic1(infoData10, null,
                        binding.iconLeft, binding.title, binding.time,
                        binding.collaps, binding.flowLayout,
                        binding.commentCount, binding.delete,
                        binding.avaterContainer, binding.container2,
                        binding.score1, binding.score2, binding.singleImage,
                        binding.btnMore, binding.videoContainer, true,
                        binding.videoBgImage, binding.lineView,
                        binding.recordContainer);
            } else if (itemData instanceof InfoData7) {
                InfoData7 infoData7 = (InfoData7) itemData;
                CommonUtils.INSTANCE.updateMainDynamic1(null, infoData7,
                        binding.iconLeft, binding.title, binding.time,
                        binding.collaps, binding.flowLayout,
                        binding.commentCount, binding.delete,
                        binding.avaterContainer, binding.container2,
                        binding.score1, binding.score2, binding.singleImage,
                        binding.btnMore, binding.videoContainer, true,
                        binding.videoBgImage, binding.lineView,
                        binding.recordContainer);
            }
        }

    }

    /**
     * Notification row for an InfoData12. encourage_type chooses the label in hint4 and which
     * extra element appears: a right-hand icon, a dance cover, a month and day badge, a month
     * text, or quoted content.
     */
    private class MessViewHolder extends BaseViewsHolder {

        private ItemView103Binding binding;

        public MessViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            switch (v.getId()) {
                case R.id.container1:
                case R.id.container_view:
                case R.id.content:
                case R.id.hint4:
                    getMCallback().postObject(1);
                    break;
                case R.id.icon_left:
                case R.id.title:
                    getMCallback().postObject(2);
                    break;
                case R.id.hint5:
                    getMCallback().postObject(3);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            InfoData12 infoData12 = (InfoData12) dataItem.getData();

            binding.title.setText(infoData12.getUsername());

            DateUtil.longToCalendar(infoData12.getCreate_at());

            // The avatar URL is loaded into iconLeft through xUtils' image manager.
            x.image().bind(binding.iconLeft, infoData12.getFrom_uid_avatar());
            // create_at is multiplied by 1000L, so the product is long-valued and 1000 times the
            // stored number before formatting. The pattern prints year, month and day with unit
            // characters after each, then 24-hour time.
            binding.time.setText(DateUtil.longToString(
                    infoData12.getCreate_at() * 1000L,
                    "yyyy 年 M 月 d 日 HH:mm"));

            // Every optional part is hidden and the card elevation is put back to 5 before the
            // switch. Each case only turns on its own parts, so a reused row would otherwise keep
            // parts from the previous item. picture3 is made visible again because type 4 hides
            // it.
            binding.rightContainer.setVisibility(View.GONE);
            binding.rightContainer.setMaxCardElevation(5);
            binding.rightContainer.setCardElevation(5);
            binding.content.setVisibility(View.GONE);
            binding.hint.setVisibility(View.GONE);
            binding.month.setVisibility(View.GONE);
            binding.day.setVisibility(View.GONE);
            binding.singleText.setVisibility(View.GONE);
            binding.iconRight.setVisibility(View.GONE);
            binding.danceContainer.setVisibility(View.GONE);
            binding.picture3.setVisibility(View.VISIBLE);

            // Only the types listed here add anything beyond the reset above.
            switch (infoData12.getEncourage_type()) {
                case 5: // 点赞
                    binding.hint4.setText("给你点赞");
                    binding.rightContainer.setVisibility(View.VISIBLE);
                    binding.iconRight.setImageResource(R.mipmap.ic_pool);
                    binding.iconRight.setVisibility(View.VISIBLE);
                    break;
                // Same as type 5 except for the ic_pk icon.
                case 6:
                    binding.hint4.setText("给你点赞");
                    binding.rightContainer.setVisibility(View.VISIBLE);
                    binding.iconRight.setImageResource(R.mipmap.ic_pk);
                    binding.iconRight.setVisibility(View.VISIBLE);
                    break;
                // Types 4 and 3 both show the dance container with cover_url loaded into
                // iconRight2. Type 4 also makes picture3 INVISIBLE, which hides it but keeps its
                // space in the layout.
                case 4:
                    binding.danceContainer.setVisibility(View.VISIBLE);
                    binding.picture3.setVisibility(View.INVISIBLE);
                    x.image().bind(binding.iconRight2,
                            infoData12.getCover_url());
                    binding.hint4.setText("鼓励了你");
                    break;
                case 3:
                    binding.danceContainer.setVisibility(View.VISIBLE);
                    x.image().bind(binding.iconRight2,
                            infoData12.getCover_url());
                    binding.hint4.setText("鼓励了你");
                    break;
                case 1:
                    binding.hint4.setText("鼓励了你");
                    // getDay() must split on '-' into at least three parts. Part [1] gets the
                    // month suffix and part [2] is the day, so parts '2024', '05' and '07' give
                    // '05月' and '07', with the day drawn at 18sp.
                    String[] split = infoData12.getDay().split("-");
                    binding.rightContainer.setVisibility(View.VISIBLE);
                    binding.month.setText(split[1] + "月");
                    binding.day.setText(split[2] + "");
                    binding.day.setTextSize(18);
                    binding.month.setVisibility(View.VISIBLE);
                    binding.day.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    binding.hint4.setText("鼓励了你");
                    // Only part [1] of the week string is used, as the month. The day view shows
                    // month_week_num between the two characters, so a week number of 2 gives '第2周'
                    // at 12sp.
                    String[] split12 = infoData12.getWeek().split("-");
                    binding.rightContainer.setVisibility(View.VISIBLE);
                    binding.month.setText(split12[1] + "月");
                    binding.day.setText("第" + infoData12.getMonth_week_num()
                            + "周");
                    binding.day.setTextSize(12);
                    binding.month.setVisibility(View.VISIBLE);
                    binding.day.setVisibility(View.VISIBLE);
                    break;
                case 10:
                    binding.hint4.setText("鼓励了你");
                    // Same badge as type 1, built from the same getDay() split.
                    String[] split13 = infoData12.getDay().split("-");
                    binding.rightContainer.setVisibility(View.VISIBLE);
                    binding.month.setText(split13[1] + "月");
                    binding.day.setText(split13[2] + "");
                    binding.month.setVisibility(View.VISIBLE);
                    binding.day.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    binding.hint4.setText("鼓励了你");
                    // Month-only badge: part [1] of getMonth() plus the month suffix goes into
                    // singleText. Elevation is set to 0 so this card sits flat, unlike the raised
                    // date badges.
                    String[] split2 = infoData12.getMonth().split("-");
                    binding.rightContainer.setVisibility(View.VISIBLE);
                    binding.rightContainer.setMaxCardElevation(0);
                    binding.rightContainer.setCardElevation(0);
                    binding.singleText.setText(split2[1] + "月");
                    binding.singleText.setVisibility(View.VISIBLE);
                    break;
                case 11:
                    binding.hint4.setText("鼓励了你");
                    // Same output as type 9.
                    String[] split4 = infoData12.getWeek().split("-");
                    binding.rightContainer.setVisibility(View.VISIBLE);
                    binding.month.setText(split4[1] + "月");
                    binding.day.setText("第" + infoData12.getMonth_week_num()
                            + "周");
                    binding.day.setTextSize(12);
                    binding.month.setVisibility(View.VISIBLE);
                    binding.day.setVisibility(View.VISIBLE);
                    break;
                case 12:
                    binding.hint4.setText("鼓励了你");
                    // Same output as type 2, including the flat card.
                    String[] split3 = infoData12.getMonth().split("-");
                    binding.rightContainer.setVisibility(View.VISIBLE);
                    binding.rightContainer.setMaxCardElevation(0);
                    binding.rightContainer.setCardElevation(0);
                    binding.singleText.setText(split3[1] + "月");
                    binding.singleText.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    binding.hint4.setText("@ 了你");
                    // at_listContent receives the post text, the content view and the at-list, and
                    // the content view is then made visible.
                    CommonUtils.INSTANCE.at_listContent(infoData12
                            .getPost_content().getContent(), binding.content,
                            infoData12.getAt_list());
                    binding.content.setVisibility(View.VISIBLE);
                    break;
                case 13:
                    binding.hint4.setText("鼓励了你");
                    binding.rightContainer.setVisibility(View.VISIBLE);
                    // Shows the history icon in the right-hand card with the encouragement label.
                    binding.iconRight.setImageResource(R.mipmap.ic_history);
                    binding.iconRight.setVisibility(View.VISIBLE);
                    break;
                case 14: // HISTORY
                    binding.hint4.setText("@ 了你");
                    binding.iconRight.setImageResource(R.mipmap.ic_history);
                    binding.content.setVisibility(View.VISIBLE);

                    // history_ranking_type chooses how history_ranking_content becomes text. Type
                    // 17 sets it directly. Types 13, 9, 8, 3, 16 and 15 split on a marker word and
                    // place an icon between the two halves. The rest show the whole text as one
                    // span section. Only parts [0] and [1] of a split are used, so text after a
                    // second marker is dropped.
                    switch (infoData12.getHistory_ranking_type()) {
                        case 17:
                            binding.content.setText(infoData12
                                    .getHistory_ranking_content());
                            break;
                        case 13:
                            // The marker is replaced by the icon: 'A SSS B' splits into 'A ' and '
                            // B' with ic_sss_small between them. String.split drops trailing empty
                            // strings, so the content needs text after the marker; without it, or
                            // without the marker, split11[1] throws
                            // ArrayIndexOutOfBoundsException.
                            String[] split11 = infoData12
                                    .getHistory_ranking_content().split("SSS");
                            SpanUtil.create().addSection(split11[0])
                                    .addImage(x.app(), R.mipmap.ic_sss_small)
                                    .addSection(split11[1])
                                    .showIn(binding.content);
                            break;
                        case 1:
                            String ss = infoData12.getHistory_ranking_content();
                            SpanUtil.create().addSection(ss)
                                    .showIn(binding.content);
                            break;
                        case 9:
                            // The marker is kept before the icon: 'A送出B' becomes 'A送出', then
                            // ic_prise2, then 'B'. As with the other splits, text must follow the
                            // marker.
                            String[] split6 = infoData12
                                    .getHistory_ranking_content().split("送出");
                            SpanUtil.create().addSection(split6[0] + "送出")
                                    .addImage(x.app(), R.mipmap.ic_prise2)
                                    .addSection(split6[1])
                                    .showIn(binding.content);
                            break;
                        case 5:
                            String ss5 = infoData12
                                    .getHistory_ranking_content();
                            SpanUtil.create().addSection(ss5)
                                    .showIn(binding.content);
                            break;
                        case 2:
                            String ss2 = infoData12.getHistory_ranking_content();
                            SpanUtil.create().addSection(ss2)
                                    .showIn(binding.content);
                            break;
                        case 10:
                            String ss10 = infoData12
                                    .getHistory_ranking_content();
                            SpanUtil.create().addSection(ss10)
                                    .showIn(binding.content);
                            break;
                        case 8:
                            // Here the marker is put back after the icon instead: 'A鼓励B' becomes
                            // 'A', then ic_hand2, then '鼓励B'.
                            String[] split5 = infoData12
                                    .getHistory_ranking_content().split("鼓励");
                            SpanUtil.create().addSection(split5[0])
                                    .addImage(x.app(), R.mipmap.ic_hand2)
                                    .addSection("鼓励" + split5[1])
                                    .showIn(binding.content);
                            break;
                        case 4:
                            String ss4 = infoData12.getHistory_ranking_content();
                            SpanUtil.create().addSection(ss4)
                                    .showIn(binding.content);
                            break;
                        case 3:
                            // The whole literal marker, letters included, is removed and replaced
                            // by ic_sum2_small. split treats it as a regex, which matches it
                            // literally because it has no special characters.
                            String[] split8 = infoData12
                                    .getHistory_ranking_content().split("得意emoji");
                            SpanUtil.create()
                                    .addSection(split8[0])
                                    .addImage(x.app(),
                                            R.mipmap.ic_sum2_small)
                                    .addSection(split8[1])
                                    .showIn(binding.content);
                            break;
                        case 6:
                            String ss6 = infoData12
                                    .getHistory_ranking_content();
                            SpanUtil.create().addSection(ss6)
                                    .showIn(binding.content);
                            break;
                        case 11:
                            String ss11 = infoData12
                                    .getHistory_ranking_content();
                            SpanUtil.create().addSection(ss11)
                                    .showIn(binding.content);
                            break;
                        case 12:
                            String ss12 = infoData12
                                    .getHistory_ranking_content();
                            SpanUtil.create().addSection(ss12)
                                    .showIn(binding.content);
                            break;
                        case 16:
                            // Types 16 and 15 split on the same marker and keep it before the
                            // icon. They differ only in the icon: ic_prise2 here and ic_hand2 for
                            // type 15.
                            String[] split9 = infoData12
                                    .getHistory_ranking_content().split("收到");
                            SpanUtil.create().addSection(split9[0] + "收到")
                                    .addImage(x.app(), R.mipmap.ic_prise2)
                                    .addSection(split9[1])
                                    .showIn(binding.content);
                            break;
                        case 15:
                            String[] split1 = infoData12
                                    .getHistory_ranking_content().split("收到");
                            SpanUtil.create().addSection(split1[0] + "收到")
                                    .addImage(x.app(), R.mipmap.ic_hand2)
                                    .addSection(split1[1])
                                    .showIn(binding.content);
                            break;
                        case 7:
                            String ss7 = infoData12
                                    .getHistory_ranking_content();
                            SpanUtil.create().addSection(ss7)
                                    .showIn(binding.content);
                            break;
                        case 14:
                            String ss14 = infoData12
                                    .getHistory_ranking_content();
                            SpanUtil.create().addSection(ss14)
                                    .showIn(binding.content);
                            break;
                    }
                    break;
                case 16:
                    // The menu title replaces the label and the menu cover is loaded into
                    // iconRight. The dance container stays hidden.
                    binding.hint4.setText(infoData12.getMenu_title());
                    binding.danceContainer.setVisibility(View.GONE);
                    x.image().bind(binding.iconRight, infoData12.getMenu_cover_url());
                    binding.iconRight.setVisibility(View.VISIBLE);
                    break;
                // Both branches put post_be_reply_username into hint5 and differ only in hint4's
                // label. The reply text goes through at_listContent, and the text being replied to
                // is shown in hint.
                case 7: // 评论
                    if (TextUtils.isEmpty(infoData12
                            .getPost_be_reply_username())) {
                        binding.hint4.setText("评论 ");
                        binding.hint5.setText(infoData12
                                .getPost_be_reply_username());
                    } else {
                        binding.hint4.setText("回复 ");
                        binding.hint5.setText(infoData12
                                .getPost_be_reply_username());
                    }

                    CommonUtils.INSTANCE.at_listContent(
                            infoData12.getPost_reply_content(), binding.content,
                            infoData12.getAt_list());
                    binding.hint.setText(infoData12.getPost_be_reply_content());
                    binding.content.setVisibility(View.VISIBLE);
                    binding.hint.setVisibility(View.VISIBLE);
                    break;
                case 17: // 成就消息
                    // hint4 is cleared so no label from a previous bind remains, and the
                    // achievement text is shown as plain content.
                    binding.hint4.setText("");
                    binding.content.setVisibility(View.VISIBLE);
                    binding.content.setText(infoData12.getAchievement_info());
                    break;
            }

        }

    }

    /**
     * Row shown exactly as inflated. updateContent reads nothing from the item and no click
     * handling is set up.
     */
    private class ShareItemHolder extends BaseViewsHolder {

        private ItemView117Binding binding;

        public ShareItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
        }

    }

    /**
     * Shows a video preview for a SingleDanceInfo. getVideoImage derives an image string from the
     * video URL, and xUtils loads it into videoBgImage. The holder sets no callback and handles no
     * taps.
     */
    private class DanceItemHolder extends BaseViewsHolder {

        private ItemView193Binding binding;

        public DanceItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            SingleDanceInfo danceInfo = (SingleDanceInfo) dataItem.getData();
            String image = CommonUtils.INSTANCE.getVideoImage(danceInfo
                    .getVideo_url());
            x.image().bind(binding.videoBgImage, image);
        }

    }

    /**
     * Section title row. A tap anywhere it is routed posts code 1.
     */
    private class Title1ViewHolder extends BaseViewsHolder {

        private ItemView114Binding binding;

        public Title1ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            // The view id is not checked, so every routed view in this row posts the same code.
            getMCallback().postObject(1);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            binding.title.setText(dataItem.getTitle());

            // The right icon shows only for flag 1 and is set to GONE otherwise, so a reused row
            // never keeps it by mistake.
            binding.iconRight.setVisibility(dataItem.getFlag() == 1 ? View.VISIBLE
                    : View.GONE);
        }

    }

    /**
     * Dance list row for a DanceInfo: cover, title and a count such as 12 rendered as '12 首'. Flag
     * 1 shows the like icon, and any tap posts 1.
     */
    private class Dynamic6ViewHolder extends BaseViewsHolder {

        private ItemView115Binding binding;

        public Dynamic6ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            getMCallback().postObject(1);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            DanceInfo danceInfo = (DanceInfo) dataItem.getData();

            x.image().bind(binding.iconLeft, danceInfo.getCover());
            binding.title.setText(danceInfo.getTitle());
            binding.numView.setText(danceInfo.getCount() + " 首");


            if (dataItem.getFlag() == 1) {
                binding.iconLike.setVisibility(View.VISIBLE);
            } else {
                binding.iconLike.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Dance row for a DanceInfo2 with difficulty text, start count and duration. Any tap posts
     * 5007.
     */
    private class Dynamic7ViewHolder extends BaseViewsHolder {

        private ItemView118Binding binding;

        public Dynamic7ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            getMCallback().postObject(5007);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            DanceInfo2 danceInfo2 = (DanceInfo2) dataItem.getData();

            // An empty cover URL gets a transparent placeholder instead, so a reused row does not
            // keep the previous item's image.
            if (TextUtils.isEmpty(danceInfo2.getCover_url())) {
                binding.iconLeft.setImageResource(R.mipmap.icon_transparent);
            } else {
                x.image().bind(binding.iconLeft, danceInfo2.getCover_url());
            }
            binding.title.setText(danceInfo2.getTitle());
            // getDifficultStr turns the numeric difficulty into display text, and getSecondStr2
            // below does the same for the duration in seconds.
            binding.levelView.setText(CommonUtils.INSTANCE
                    .getDifficultStr(danceInfo2.getDifficulty()));
            // A start_num of 30 displays as '30 次跳过'.
            binding.numView.setText(danceInfo2.getStart_num() + " 次跳过");
            binding.timeView.setText(CommonUtils.INSTANCE
                    .getSecondStr2(danceInfo2.getSecond()));
        }

    }

    /**
     * Dance row for an InfoData18 with title, dance count and calories. Any tap posts 5006.
     */
    private class Dynamic5ViewHolder extends BaseViewsHolder {

        private ItemView113Binding binding;

        public Dynamic5ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            getMCallback().postObject(5006);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            InfoData18 infoData18 = (InfoData18) dataItem.getData();

            binding.title.setText(infoData18.getTitle());
            binding.numView.setText(infoData18.getDance_count() + " 次跳过");
            // calorie goes through its string form to a double, is divided by 1000, and is passed
            // to limitDouble2 with 0 as its second argument before ' kcal' is added. For example,
            // 45678 becomes 45.678 before limitDouble2.
            binding.carView.setText(CommonJavaUtils.limitDouble2(
                    Double.parseDouble(infoData18.getCalorie() + "") / 1000, 0)
                    + " kcal");

            // Flag 1 takes the image from getCover(), and any other flag takes it from
            // getCover_url().
            if (dataItem.getFlag() == 1) {
                x.image().bind(binding.iconLeft, infoData18.getCover());
            } else {
                x.image().bind(binding.iconLeft, infoData18.getCover_url());
            }

        }

    }

    /**
     * Text row whose content comes from the item's content, not its data. Only a tap on the
     * content view posts 5027, and unlike most rows it plays no click sound.
     */
    private class CommentViewHolder extends BaseViewsHolder {

        private ItemView108Binding binding;

        public CommentViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            switch (v.getId()) {
                case R.id.content:
                    getMCallback().postObject(5027);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());

            String content = (String) dataItem.getContent();
            binding.content.setText(content);
        }

    }

    /**
     * Dance row for an InfoData6. Only container_view taps post a code (1).
     */
    private class Dynamic4ViewHolder extends BaseViewsHolder {

        private ItemView106Binding binding;

        public Dynamic4ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            switch (v.getId()) {
                case R.id.container_view:
                    getMCallback().postObject(1);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            InfoData6 infoData6 = (InfoData6) dataItem.getData();

            binding.title.setText(infoData6.getTitle());
            binding.lab1.setText(CommonUtils.INSTANCE
                    .getDifficultStr(infoData6.getDifficulty()));
            binding.lab2.setText(infoData6.getStart_num() + " 次跳过");
            x.image().bind(binding.iconLeft, infoData6.getCover_url());
        }
    }

    /**
     * Feed row for an InfoData7 that hands its author info and the container view to showDynamic2.
     * Taps post 1, 2, 11 or 10 depending on the view.
     */
    private class Dynamic3ViewHolder extends BaseViewsHolder {

        private ItemView105Binding binding;

        public Dynamic3ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            switch (v.getId()) {
                case R.id.container_view:
                    getMCallback().postObject(1);
                    break;
                case R.id.btn_comment:
                    getMCallback().postObject(2);
                    break;
                case R.id.btn_more:
                    getMCallback().postObject(11);
                    break;
                case R.id.icon_left:
                case R.id.title:
                    getMCallback().postObject(10);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            InfoData7 infoData7 = (InfoData7) dataItem.getData();
            UserInfoData userInfoData7 = infoData7.getUser_info();

            CommonUtils.INSTANCE.showDynamic2(userInfoData7, infoData7,
                    binding.containerView, true);
        }
    }

    /**
     * Comment row for a CommentData, with its replies drawn into a nested container. Body taps
     * post 1, avatar or name taps post 4, and the more button posts 3.
     */
    private class Dynamic2ViewHolder extends BaseViewsHolder {

        private ItemView104Binding binding;

        public Dynamic2ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            switch (v.getId()) {
                case R.id.container_view:
                    getMCallback().postObject(1);
                    break;
                case R.id.icon_left:
                case R.id.title:
                    getMCallback().postObject(4);
                    break;
                case R.id.btn_more:
                    getMCallback().postObject(3);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            CommentData commentData = (CommentData) dataItem.getData();


            binding.title.setText(commentData.getUsername());
            // friendlyTime2 receives create_at as a string, not as a number.
            binding.time.setText(DateUtil.friendlyTime2(commentData.getCreate_at() + ""));
            binding.content.setText(commentData.getContent());
            x.image().bind(binding.iconLeft, commentData.getAvatar());
            // getAvaterFram maps the aureole value to the frame drawable placed around the avatar.
            binding.avaterContainer.setImageResource(CommonUtils.INSTANCE
                    .getAvaterFram(commentData.getAureole()));

            // Old reply views are removed before updateCommentSecondItem adds the new ones, so a
            // reused row does not pile up replies. The container shows only when the reply list is
            // non-empty. getReply_info() must not be null, because size() is called on it.
            binding.commentContainer.removeAllViews();
            binding.commentContainer.setVisibility(commentData.getReply_info()
                    .size() > 0 ? View.VISIBLE : View.GONE);

            // The more button is hidden when no user data is available or when the comment's uid
            // equals the current user's id, and shown otherwise.
            UserInfoData userInfoData = CommonUtils.INSTANCE.getUserInfoData();
            if (userInfoData != null) {
                // The stored id is a string and is parsed with Integer.parseInt before comparing,
                // so it must hold a plain decimal integer or NumberFormatException is thrown.
                if (Integer.parseInt(userInfoData.getId()) == commentData
                        .getUid()) {
                    binding.btnMore.setVisibility(View.GONE);
                } else {
                    binding.btnMore.setVisibility(View.VISIBLE);
                }
            } else {
                binding.btnMore.setVisibility(View.GONE);
            }

            // at_listContent is given the same content together with the at-list, after the plain
            // text has been set above.
            CommonUtils.INSTANCE.at_listContent(commentData.getContent(),
                    binding.content, commentData.getAt_list());

            // The current callback is passed along with the reply list and the container that was
            // emptied above.
            CommonUtils.INSTANCE.updateCommentSecondItem(
                    commentData.getReply_info(), getMContext(),
                    binding.commentContainer, getMCallback());
        }
    }

    /**
     * Tab label row. Its listener is the adapter itself, not this holder, and the flag decides
     * whether the tab shows as selected.
     */
    private class TabViewHolder extends BaseViewsHolder {

        private ItemView119Binding binding;

        public TabViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.setOnClickListener(HBomeListAdapter.this);

        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;

            binding.text1.setText(dataItem.getTitle());
            // Flag 1 passes 2dp, converted to pixels for this device, to updateLine. Any other
            // flag passes 0. The line spacing and colour are set on every bind.
            binding.text1
                    .updateLine(dataItem.getFlag() == 1 ? DisplayUtil.dp2px(
                            getMContext(), 2) : 0);
            binding.text1.updateLineSpace(1);
            binding.text1.updateLineColor(getMContext().getResources()
                    .getColor(R.color.color_pan9));
            // activated follows the same flag, so state-based drawables in the layout can style
            // the selected tab.
            binding.text1.setActivated(dataItem.getFlag() == 1);
        }

    }

    /**
     * Ranking row that accepts a Ranking_info, a Ranking_info2 or a UserInfo, each with its own
     * source for the score and rank.
     */
    private class RankItemViewHolder extends BaseViewsHolder {

        private ItemView120Binding binding;

        public RankItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            // An avatar tap posts 1 with the view attached when isFastDoubleClick returns true,
            // and 3 otherwise. container1 posts 2. No click sound is played here.
            switch (v.getId()) {
                case R.id.avater_view:
                    if (CommonUtils.INSTANCE.isFastDoubleClick(v)) {
                        getMCallback().postObject(1, v);
                    } else {
                        getMCallback().postObject(3);
                    }
                    break;
                case R.id.container1:
                    getMCallback().postObject(2);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            Object itemData = dataItem.getData();

            // A null item clears the texts and binds an empty image URL. Execution then continues
            // to the shared setup below, where no instanceof branch matches.
            if (itemData == null) {
                binding.sortId.setText("");
                binding.nameView.setText("");
                binding.scoreView.setText("");
                x.image().bind(binding.avaterView, "");
            }

            // The number typeface and the hidden encouragement parts are applied before any branch
            // runs. Each branch then shows hint5 and the svga view only when its count is above
            // zero.
            Typeface numTypeface = CommonUtils.INSTANCE.getTypeface3();
            binding.scoreView.setTypeface(numTypeface);
            binding.hint5.setVisibility(View.GONE);
            binding.svgaCenter.setVisibility(View.INVISIBLE);

            if (itemData instanceof Ranking_info) {
                Ranking_info info = (Ranking_info) itemData;

                if (info.getEncourage() > 0) {
                    binding.hint5.setVisibility(View.VISIBLE);
                    binding.hint5.setText("收到了 " + info.getEncourage() + " 个鼓励");
                    binding.avaterView.setActivated(true);
                    binding.svgaCenter.setVisibility(View.VISIBLE);
                } else {
                    binding.hint5.setVisibility(View.GONE);
                    binding.avaterView.setActivated(false);
                    binding.svgaCenter.setVisibility(View.INVISIBLE);
                }

                binding.avaterContainer.setImageResource(CommonUtils.INSTANCE
                        .getAvaterFram(info.getAureole()));

                binding.sortId.setText("");
                // The item id is zero-based, so id 0 is displayed as position 1.
                int position = dataItem.getId() + 1;
                // The score is converted through its string form to an int for updateLeftIcon2.
                // Unlike the other two branches, this one passes the real score instead of 10.
                CommonUtils.INSTANCE
                        .updateLeftIcon2(binding.sortId, binding.leftIcon,
                                position, Integer.parseInt(info.getScore() + ""));
                x.image().bind(binding.avaterView, info.getAvatar());
                binding.nameView.setText(info.getUsername());
                binding.scoreView.setText(info.getScore() + "");

            } else if (itemData instanceof Ranking_info2) {
                Ranking_info2 info = (Ranking_info2) itemData;
                binding.avaterContainer.setImageResource(CommonUtils.INSTANCE
                        .getAvaterFram(info.getAureole()));
                x.image().bind(binding.avaterView, info.getAvatar());
                binding.nameView.setText(info.getUsername());

                // For this type the score column shows the total dance time in seconds, formatted
                // by getSecondStr2, not a score.
                binding.scoreView.setText(CommonUtils.INSTANCE
                        .getSecondStr2(info.getTotal_true_dance_time()));

                if (info.getEncourage_count() > 0) {
                    binding.hint5.setVisibility(View.VISIBLE);
                    binding.hint5.setText("收到了 " + info.getEncourage_count()
                            + " 个鼓励");
                    binding.avaterView.setActivated(true);
                    binding.svgaCenter.setVisibility(View.VISIBLE);
                } else {
                    binding.avaterView.setActivated(false);
                    binding.svgaCenter.setVisibility(View.INVISIBLE);
                }

                int position = dataItem.getId() + 1;
                CommonUtils.INSTANCE
                        .updateLeftIcon2(binding.sortId, binding.leftIcon,
                                position, 10);

                // This runs after updateLeftIcon2, so it sets sortId's final text. For example, id
                // 24 gives position 25 and '未上榜'; id 2 gives position 3 and an empty text; id 9
                // gives '10'.
                if (position > 20) {
                    binding.sortId.setText("未上榜");
                } else if (position <= 3) {
                    binding.sortId.setText("");
                } else {
                    binding.sortId.setText(position + "");
                }

            } else if (itemData instanceof UserInfo) {
                UserInfo userInfo = (UserInfo) itemData;

                binding.avaterContainer.setImageResource(CommonUtils.INSTANCE
                        .getAvaterFram(userInfo.getAureole()));
                binding.nameView.setText(userInfo.getUsername());
                x.image().bind(binding.avaterView, userInfo.getAvatar());
                binding.scoreView.setText(CommonUtils.INSTANCE
                        .getSecondStr2(userInfo.getTotal_true_dance_time()));
                if (userInfo.getEncourage_count() > 0) {
                    binding.hint5.setVisibility(View.VISIBLE);
                    binding.hint5.setText("收到了 " + userInfo.getEncourage_count()
                            + " 个鼓励");
                    binding.avaterView.setActivated(true);
                    binding.svgaCenter.setVisibility(View.VISIBLE);
                } else {
                    binding.avaterView.setActivated(false);
                    binding.svgaCenter.setVisibility(View.INVISIBLE);
                }

                // A UserInfo supplies its own rank instead of deriving one from the item id.
                CommonUtils.INSTANCE
                        .updateLeftIcon2(binding.sortId, binding.leftIcon,
                                userInfo.getRank(), 10);

            }

        }
    }

    /**
     * Numbered dance row for a DanceInfo3. The more button posts 5022, and any other routed view
     * posts 1.
     */
    private class Dynamic8ViewHolder extends BaseViewsHolder {

        private ItemView121Binding binding;

        public Dynamic8ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            switch (v.getId()) {
                case R.id.btn_more:
                    getMCallback().postObject(5022);
                    break;
                default:
                    getMCallback().postObject(1);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            DanceInfo3 danceInfo3 = (DanceInfo3) dataItem.getData();

            x.image().bind(binding.avaterView,
                    CommonUtils.INSTANCE.getVideoImage(danceInfo3.getVideo_url()));
            binding.nameView.setText(danceInfo3.getTitle());
            // The displayed number is the zero-based item id plus 1.
            binding.sortId.setText((dataItem.getId() + 1) + "");
            binding.levelView.setText(CommonUtils.INSTANCE
                    .getDifficultStr(danceInfo3.getDifficulty()));
            binding.numView.setText(danceInfo3.getDance_count() + " 次跳过");
            binding.timeView.setText(CommonUtils.INSTANCE
                    .getSecondStr2(danceInfo3.getSecond()));

            // The more button appears only for flag 1.
            if (dataItem.getFlag() == 1) {
                binding.btnMore.setVisibility(View.VISIBLE);
            } else {
                binding.btnMore.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Header row with a left title and a right hint, taken from the item's title and content. Its
     * listener is the adapter.
     */
    private class Title2ViewHolder extends BaseViewsHolder {

        private ItemView128Binding binding;

        public Title2ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setOnClickListener(HBomeListAdapter.this);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;

            binding.leftHint.setText(dataItem.getTitle());
            binding.hint2.setText(dataItem.getContent());
        }

    }

    /**
     * Shows the current user's own ranking entry. The score and rank come from an InfoData8, while
     * the avatar and name come from the stored user data, not the item.
     */
    private class RankItem2ViewHolder extends BaseViewsHolder {

        private ItemView129Binding binding;

        public RankItem2ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            // Only the avatar is handled: 1 with the view when isFastDoubleClick returns true,
            // otherwise 3.
            switch (v.getId()) {
                case R.id.avater_view:
                    if (CommonUtils.INSTANCE.isFastDoubleClick(v)) {
                        getMCallback().postObject(1, v);
                    } else {
                        getMCallback().postObject(3);
                    }
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            InfoData8 userInfo = (InfoData8) dataItem.getData();
            UserInfoData myInfo = CommonUtils.INSTANCE.getUserInfoData();
            String score = "";

            int encourageCount;
            Typeface numTypeface = CommonUtils.INSTANCE.getTypeface3();
            binding.scoreView.setTypeface(numTypeface);

            binding.hint5.setVisibility(View.GONE);
            binding.svgaCenter.setVisibility(View.INVISIBLE);

            // Flag 1 uses the top_score fields, the aureole and top_score_ranking. Any other flag
            // uses the my_ fields. The encouragement count comes from the same getter either way.
            if (dataItem.getFlag() == 1) { // 显示最高分
                score = userInfo.getTop_score() + "";
                binding.scoreView.setText(score);
                encourageCount = userInfo.getEncourage_count();
                binding.avaterContainer.setImageResource(CommonUtils.INSTANCE
                        .getAvaterFram(userInfo.getAureole()));

                CommonUtils.INSTANCE.updateLeftIcon2(binding.sortId,
                        binding.leftIcon, userInfo.getTop_score_ranking(),
                        userInfo.getTop_score());
            } else {
                score = userInfo.getMy_top_score() + "";
                encourageCount = userInfo.getEncourage_count();
                binding.avaterContainer.setImageResource(CommonUtils.INSTANCE
                        .getAvaterFram(userInfo.getMy_aureole()));

                binding.scoreView.setText(score);

                CommonUtils.INSTANCE.updateLeftIcon2(binding.sortId,
                        binding.leftIcon, userInfo.getMy_top_ranking(),
                        userInfo.getMy_top_score());
            }

            // With no stored user, the avatar and name fall back to the default image and the
            // guest label, and the encouragement state keeps the reset set above.
            if (myInfo != null) {
                x.image().bind(binding.avaterView, myInfo.getAvatar());
                binding.nameView.setText(myInfo.getUsername());

                if (encourageCount > 0) {
                    binding.hint5.setVisibility(View.VISIBLE);
                    binding.hint5.setText("收到了 " + userInfo.getEncourage_count()
                            + " 个鼓励");

                    binding.avaterView.setActivated(true);
                    binding.svgaCenter.setVisibility(View.VISIBLE);
                } else {
                    binding.avaterView.setActivated(false);
                    binding.svgaCenter.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.avaterView.setImageResource(R.mipmap.ic_defalut);
                binding.nameView.setText("游客");
            }
        }

    }

    /**
     * Monthly calendar card with totals for the month and for today. It turns the calendar's 5020
     * events into popups placed in popContainer.
     */
    private class CarendarViewHolder extends BaseViewsHolder {

        private ItemView130Binding binding;

        /**
         * The most recent popup view returned by showCalPopWindow.
         */
        private View pop_view;
        /**
         * The largest y reported by a 5020 event since the last bind. It is reset to -1 in
         * updateContent, so the first event's y always replaces it.
         */
        private int last_y = 0;
        /**
         * The number of 5020 events received since the last bind, used to clear the first popup
         * when the second event arrives.
         */
        int callback_num = 0;

        public CarendarViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setOnClickListener(this);

            // The month view cannot be scrolled, and weeks start on Monday.
            binding.calendarView.setMonthViewScrollable(false);
            binding.calendarView.setWeekStarWithMon();
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            switch (v.getId()) {
                case R.id.main_contaner:
                case R.id.pop_container:
                    getMCallback().postObject(1);
                    break;
                case R.id.share:
                    getMCallback().postObject(2);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            // Every element of the object list is cast to InfoData15. An element of another type
            // throws ClassCastException before anything is drawn.
            List<Object> objects = dataItem.getObjectsList();

            List<InfoData15> calendarInfo = new ArrayList<>();

            for (int i = 0; i < objects.size(); i++) {
                calendarInfo.add((InfoData15) objects.get(i));
            }

            boolean isNowMonth = false;
            // Flag 0 marks the card as the current month: it shows share, line and container10,
            // and passes true to updateCalLaur. Any other flag hides them.
            if (dataItem.getFlag() == 0) {
                binding.share.setVisibility(View.VISIBLE);
                binding.line.setVisibility(View.VISIBLE);
                binding.container10.setVisibility(View.VISIBLE);
                isNowMonth = true;
            } else {
                binding.share.setVisibility(View.GONE);
                binding.line.setVisibility(View.GONE);
                binding.container10.setVisibility(View.GONE);
                isNowMonth = false;
            }

            UserInfoData userInfo = (UserInfoData) dataItem.getData();
            binding.value1.setText(CommonUtils.INSTANCE.getSecondStr2(userInfo
                    .getMonth_total_dance_time()));

            // The calorie total is divided by 1000 and formatted by limitDouble2 with 0, and the
            // result must be digits only for Long.parseLong to accept it. DecimalFormat(",###")
            // then groups by thousands, so 1234567 gives 1234.567, then an integer such as 1234,
            // and finally '1,234 kcal'.
            binding.value2.setText(new DecimalFormat(",###").format(Long.parseLong(CommonJavaUtils.limitDouble2(Double.parseDouble(userInfo
                    .getMonth_total_calorie() + "") / 1000, 0))) + " kcal");
            binding.value3.setText(CommonUtils.INSTANCE.getSecondStr2(userInfo
                    .getToday_total_dance_time()));
            binding.value4.setText(new DecimalFormat(",###").format(Long.parseLong(CommonJavaUtils.limitDouble2(
                    Double.parseDouble(userInfo.getToday_total_calorie() + "") / 1000, 0))) + " kcal");

            // The day, month and year views show the device's current date from DateUtil, not the
            // item's data. The month passes through converNum first.
            binding.dayView.setText(DateUtil.INSTANCE.getCurrentMonthDay() + "");
            binding.monthView.setText(CommonUtils.INSTANCE.converNum(DateUtil.INSTANCE
                    .getMonth())
                    + "月");
            binding.yearView.setText(DateUtil.INSTANCE.getYear() + "");

            // Popups, last_y and callback_num are reset before updateCalLaur runs. Events from the
            // new bind then start from an empty container and a fresh count.
            binding.popContainer.removeAllViews();
            last_y = -1;
            callback_num = 0;

            // 还原日历
            binding.calendarView.clearSchemeDate();

            // 更新日历
            CommonUtils.INSTANCE.updateCalLaur(calendarInfo, binding.calendarView, 1, isNowMonth,
                    new com.haibin.calendarview.ICallback() {
                @Override
                public void onSendEvent(int type, Object... data) {
                    // For event 5020, data[0] to data[3], data[5] and data[6] are read as the
                    // screen width, y, residue days, the Calendar cell, mCurDay and masterId.
                    if (type == 5020) {
                        int screenWidth = (int) data[0];
                        int y = (int) data[1];
                        int mResidueDays = (int) data[2];
                        Calendar calendar = (Calendar) data[3];
                        int mCurDay = (int) data[5];
                        int masterId = (int) data[6];

                        // The count goes up for every 5020 event, even when the flag is not 0 and
                        // no popup is drawn.
                        callback_num++;

                        if (dataItem.getFlag() == 0) {
                            // last_y keeps the largest y seen so far. Days after the 15th use it,
                            // so their popup sits at the lowest reported row.
                            if (last_y < y) {
                                last_y = y;
                            }

                            // On exactly the second event, the popup added by the first one is
                            // removed before the new one is added.
                            if (callback_num == 2) {
                                binding.popContainer.removeAllViews();
                            }

                            // Half of mCurDay minus 6dp in pixels; with mCurDay 100 and a density
                            // of 2, that is 50 - 12 = 38. This local int shadows the xUtils class
                            // x for the rest of the block.
                            int x = mCurDay / 2
                                    - DisplayUtil.dp2px(getMContext(), 6);

                            // Days 1 to 15 place the popup at this event's y, and later days use
                            // last_y. The text puts the cell's getNumDance() between the two fixed
                            // phrases.
                            if (calendar.getDay() <= 15) {
                                pop_view = CommonUtils.INSTANCE.showCalPopWindow(screenWidth, y, "再跳 " + calendar.getNumDance() + " 首即可点亮",
                                        binding.popContainer, 25, x, masterId);
                            } else if (calendar.getDay() > 15) {
                                pop_view = CommonUtils.INSTANCE.showCalPopWindow(screenWidth, last_y, "再跳 " + calendar.getNumDance() + " 首即可点亮",
                                        binding.popContainer, 25, x, masterId);
                            }
                        }

                    }
                }
            });
        }
    }

    /**
     * Ranking row for a Ranking_info2 or a UserInfo. Besides score, dance time and calories, it
     * draws a small calendar cell on the right whose state comes from CommonUtils.getMode.
     */
    private class RankItem3ViewHolder extends BaseViewsHolder {

        private ItemView135Binding binding;

        public RankItem3ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            // container10 posts 2. An avatar tap posts 1 when isFastDoubleClick returns true, and
            // 3 otherwise.
            switch (v.getId()) {
                case R.id.container10:
                    getMCallback().postObject(2);
                    break;
                case R.id.avater_view:
                    if (CommonUtils.INSTANCE.isFastDoubleClick(v)) {
                        getMCallback().postObject(1);
                    } else {
                        getMCallback().postObject(3);
                    }

                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            Object itemData = dataItem.getData();

            // For a null item the texts and image are cleared and nothing else is set, so the
            // right calendar text keeps its last state.
            if (itemData == null) {
                binding.nameView.setText("");
                binding.scoreView.setText("");
                binding.hint2.setText("");
                binding.hint3.setText("");
                x.image().bind(binding.avaterView, "");
            } else {
                Typeface typeface3 = CommonUtils.INSTANCE.getTypeface3();
                binding.scoreView.setTypeface(typeface3);
                binding.hint1.setVisibility(View.GONE);
                binding.hint5.setVisibility(View.GONE);
                binding.svgaCenter.setVisibility(View.INVISIBLE);
                binding.rightCalendarText.setVisibility(View.VISIBLE);
                // These defaults reach rightCalendarText.init when a branch leaves them unchanged:
                // extend stays "-1" for a Ranking_info2, and unit prefixes hint2 and hint3.
                String extend = "-1";
                String unit = "月";

                int mode = 0;
                int totalTime = 0;
                int score = 0;

                int sortId = 0;
                if (itemData instanceof Ranking_info2) {
                    Ranking_info2 rankInfo2 = (Ranking_info2) itemData;
                    binding.avaterContainer.setImageResource(CommonUtils.INSTANCE
                            .getAvaterFram(rankInfo2.getAureole()));
                    binding.nameView.setText(rankInfo2.getUsername());

                    totalTime = rankInfo2.getTotal_true_dance_time();
                    mode = rankInfo2.getWhole_color_emoji();

                    sortId = rankInfo2.getMode();

                    // The mode value picks the period label and the score field: mode 0 uses
                    // total_score, while modes 1 and 2 use sum_total_score. Any other mode uses
                    // the day label and keeps score at 0 without setting scoreView.
                    switch (sortId) {
                        case 0: // 日
                            unit = "日";
                            score = rankInfo2.getTotal_score();
                            binding.scoreView.setText(rankInfo2.getTotal_score() + "");
                            break;
                        case 1: // 周
                            unit = "周";
                            score = rankInfo2.getSum_total_score();
                            binding.scoreView.setText(rankInfo2.getSum_total_score() + "");
                            break;
                        case 2: // 月
                            unit = "月";
                            score = rankInfo2.getSum_total_score();
                            binding.scoreView.setText(rankInfo2.getSum_total_score() + "");
                            break;
                        default:
                            unit = "日";
                            break;
                    }

                    binding.hint2.setText(unit + "跳舞时长 " + CommonUtils.INSTANCE
                            .getSecondStr2(rankInfo2.getTotal_true_dance_time()));
                    // Calories are divided by 1000 and passed to limitDouble2 with 0 before '
                    // kcal' is added, e.g. 23456 becomes 23.456 before formatting.
                    binding.hint3.setText(unit + "消耗卡路里 "
                            + CommonJavaUtils.limitDouble2(
                            Double.parseDouble(rankInfo2.getTotal_calorie() + "") / 1000, 0) + " kcal");

                    x.image().bind(binding.avaterView, rankInfo2.getAvatar());
                    // hint1 was hidden above and is shown only when the day-win count is positive,
                    // e.g. 3 gives '3 次日榜第一'.
                    if (rankInfo2.getDay_win_count() > 0) {
                        binding.hint1.setVisibility(View.VISIBLE);
                        binding.hint1.setText(rankInfo2.getDay_win_count() + " 次日榜第一");
                    }
                    if (rankInfo2.getEncourage_count() > 0) {
                        binding.hint5.setVisibility(View.VISIBLE);
                        binding.hint5.setText("收到了 "
                                + rankInfo2.getEncourage_count() + " 个鼓励");
                        binding.avaterView.setActivated(true);
                        binding.svgaCenter.setVisibility(View.VISIBLE);
                    } else {
                        binding.avaterView.setActivated(false);
                        binding.svgaCenter.setVisibility(View.INVISIBLE);
                    }

                    // A Ranking_info2 gets its position from the zero-based item id, while the
                    // UserInfo branch uses getRank() directly.
                    int position = dataItem.getId() + 1;
                    CommonUtils.INSTANCE.updateLeftIcon2(binding.sortId,
                            binding.leftIcon, position, score);
                } else if (itemData instanceof UserInfo) {
                    UserInfo userInfo = (UserInfo) itemData;
                    binding.avaterContainer.setImageResource(CommonUtils.INSTANCE
                            .getAvaterFram(userInfo.getAureole()));
                    binding.nameView.setText(userInfo.getUsername());
                    binding.scoreView.setText(userInfo.getMax_score() + "");
                    // For a UserInfo, extend becomes the day string from current_date and is
                    // passed to the calendar text below.
                    extend = userInfo.getCurrent_date().getDay();
                    totalTime = userInfo.getTotal_true_dance_time();
                    mode = userInfo.getWhole_color_emoji();

                    sortId = userInfo.getMode();
                    // Every mode, default included, uses max_score. The mode changes only the
                    // period label.
                    switch (sortId) {
                        case 0: // 日
                            unit = "日";
                            score = userInfo.getMax_score();
                            break;
                        case 1: // 周
                            unit = "周";
                            score = userInfo.getMax_score();
                            break;
                        case 2: // 月
                            unit = "月";
                            score = userInfo.getMax_score();
                            break;
                        default:
                            unit = "日";
                            score = userInfo.getMax_score();
                            break;
                    }

                    binding.hint2.setText(unit + "跳舞时长 " + CommonUtils.INSTANCE
                            .getSecondStr2(userInfo.getTotal_true_dance_time()));
                    binding.hint3.setText(unit + "消耗卡路里 "
                            + CommonJavaUtils.limitDouble2(
                            Double.parseDouble(userInfo.getTotal_calorie() + "") / 1000, 0) + " kcal");

                    x.image().bind(binding.avaterView, userInfo.getAvatar());
                    if (userInfo.getDay_win_count() > 0) {
                        binding.hint1.setVisibility(View.VISIBLE);
                        binding.hint1.setText(userInfo.getDay_win_count()
                                + " 次日榜第一");
                    }
                    if (userInfo.getEncourage_count() > 0) {
                        binding.hint5.setVisibility(View.VISIBLE);
                        binding.hint5.setText("收到了 "
                                + userInfo.getEncourage_count() + " 个鼓励");
                        binding.avaterView.setActivated(true);
                        binding.svgaCenter.setVisibility(View.VISIBLE);
                    } else {
                        binding.avaterView.setActivated(false);
                        binding.svgaCenter.setVisibility(View.INVISIBLE);
                    }

                    CommonUtils.INSTANCE.updateLeftIcon2(binding.sortId,
                            binding.leftIcon, userInfo.getRank(), score);
                }

                // A Singleday is built from the time, emoji value and score gathered above, so
                // CommonUtils.getMode can compute the cell's state. The same object is then passed
                // to the calendar text.
                Singleday singleday = new Singleday();
                singleday.setTotal_true_dance_time(totalTime);
                singleday.setWhole_color_emoji(mode);
                singleday.setMax_score(score);

                int state = CommonUtils.INSTANCE.getMode(singleday, true);

                // The cell is initialised with extend, the computed state, a 40dp by 40dp size in
                // pixels, the Singleday, false and 1.
                binding.rightCalendarText.init(extend,
                        state,
                        DisplayUtil.dp2px(x.app(), 40),
                        DisplayUtil.dp2px(
                                x.app(), 40), singleday,
                        false, 1);
            }
        }

    }

    /**
     * RankItem4ViewHolder, RankItem5ViewHolder, RankItem6ViewHolder and Hint1ViewHolder bind only
     * their layouts. Their listener is the adapter, and updateContent reads nothing from the item.
     */
    private class RankItem4ViewHolder extends BaseViewsHolder {

        private ItemView140Binding binding;

        public RankItem4ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.setOnClickListener(HBomeListAdapter.this);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
        }

    }

    private class RankItem5ViewHolder extends BaseViewsHolder {

        private ItemView141Binding binding;

        public RankItem5ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.setOnClickListener(HBomeListAdapter.this);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
        }

    }

    private class RankItem6ViewHolder extends BaseViewsHolder {

        private ItemView142Binding binding;

        public RankItem6ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.setOnClickListener(HBomeListAdapter.this);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
        }

    }

    private class Hint1ViewHolder extends BaseViewsHolder {

        private ItemView143Binding binding;

        public Hint1ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.setOnClickListener(HBomeListAdapter.this);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;

        }

    }

    /**
     * User pick row: avatar and name from a UserInfo. Avatar taps post 2 and container taps post
     * 1.
     */
    private class SelectUserViewHolder extends BaseViewsHolder {

        private ItemView145Binding binding;

        public SelectUserViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            switch (v.getId()) {
                case R.id.avater_view:
                    getMCallback().postObject(2);
                    break;
                case R.id.container:
                    getMCallback().postObject(1);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            UserInfo userInfo = (UserInfo) dataItem.getData();

            x.image().bind(binding.avaterView, userInfo.getAvatar());
            binding.nameView.setText(userInfo.getUsername());
        }

    }

    /**
     * Summary tile chosen by the item id: 0 is the dance count, 1 the total score and 2 the
     * calories. Any other id leaves the texts as they were.
     */
    private class SummaryItem1ViewHolder extends BaseViewsHolder {

        private ItemView150Binding binding;

        public SummaryItem1ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.setOnClickListener(HBomeListAdapter.this);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            InfoData24 infoData24 = (InfoData24) dataItem.getData();

            switch (dataItem.getId()) {
                case 0:
                    // The number is added with style 1 at full size, and the unit character with
                    // style 0 at 0.35 of the text size, so the unit appears much smaller than the
                    // figure.
                    SpanUtil.create().addStyleSection(infoData24.getTotal_dance_count() + "", 1)
                            .setRelSize(infoData24.getTotal_dance_count() + "", 1.0f)
                            .addStyleSection("支", 0)
                            .setRelSize("支", 0.35f)
                            .showIn(binding.text1);
                    binding.text2.setText("跳过的舞");
                    break;
                case 1:
                    // Scores above 10000 are shown in units of ten thousand through limitDouble2
                    // with 2. For example, 123456 becomes 12.3456 before formatting and then gets
                    // the ' 万' suffix. A score of exactly 10000 takes the plain branch.
                    if (infoData24.getTotal_dance_score() > 10000L) {
                        String score = CommonJavaUtils.limitDouble2(
                                Double.parseDouble(infoData24.getTotal_dance_score() + "") / 10000, 2);
                        SpanUtil.create().addStyleSection(score, 1)
                                .setRelSize(score, 1.0f)
                                .addStyleSection(" 万", 0)
                                .setRelSize(" 万", 0.35f)
                                .showIn(binding.text1);
                    } else {
                        String score = infoData24.getTotal_dance_score() + "";
                        SpanUtil.create().addStyleSection(score, 1)
                                .setRelSize(score, 1.0f)
                                .showIn(binding.text1);
                    }
                    binding.text2.setText("总得分");
                    break;
                case 2:
                    // The calorie total is divided by 1000 and passed to limitDouble2 with 0, with
                    // no unit suffix in the span; the label goes into text2.
                    String calorie = CommonJavaUtils.limitDouble2(
                            Double.parseDouble(infoData24.getTotal_dance_calorie() + "") / 1000, 0);
                    SpanUtil.create().addStyleSection(calorie, 1)
                            .setRelSize(calorie, 1.0f)
                            .showIn(binding.text1);
                    binding.text2.setText("消耗总千卡");
                    break;
            }
        }

    }

    /**
     * Last-dance row for a Last_dance_info. Container taps post 2, and 5026 is posted when its
     * cover image finishes loading.
     */
    private class SummaryItem2ViewHolder extends BaseViewsHolder {

        private ItemView151Binding binding;

        public SummaryItem2ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            switch (v.getId()) {
                case R.id.container_view:
                    getMCallback().postObject(2);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            Last_dance_info danceInfo = (Last_dance_info) dataItem.getData();

            binding.title.setText(danceInfo.getTitle());
            binding.numView.setText(danceInfo.getDance_count() + " 次跳过");
            binding.carView.setText(CommonUtils.INSTANCE
                    .getSecondStr2(danceInfo.getSecond()));

            // xUtils calls onFinished after success, error or cancellation, so 5026 is posted
            // whatever the outcome of the cover load. The other three hooks do nothing.
            x.image().bind(binding.iconLeft, danceInfo.getCover_url(), new Callback.CommonCallback<Drawable>() {
                @Override
                public void onSuccess(Drawable result) {
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    getMCallback().postObject(5026);
                }
            });
        }

    }

    /**
     * Header with a title and two hint texts from a TitleData1. Its listener is the adapter.
     */
    private class Title3ViewHolder extends BaseViewsHolder {

        private ItemView154Binding binding;

        public Title3ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.setOnClickListener(HBomeListAdapter.this);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            TitleData1 titleData = (TitleData1) dataItem.getData();

            binding.leftHint.setText(titleData.getTitle());
            binding.hint1.setText(titleData.getContent1());
            binding.hint2.setText(titleData.getContent2());
        }

    }

    /**
     * Leaderboard row for a Ranking whose score format depends on the flag: days, a streak, a
     * duration, a count or calories. Shared parts are filled by CommonUtils.updateCommonView.
     */
    private class MasterList01Holder extends BaseViewsHolder {

        private ItemView144Binding binding;

        public MasterList01Holder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            // An avatar tap posts 1 when isFastDoubleClick returns true and 5 otherwise. A name
            // tap posts 5 and container10 posts 2. The same mapping is used by the other
            // MasterList holders.
            switch (v.getId()) {
                case R.id.avater_view:
                    if (CommonUtils.INSTANCE.isFastDoubleClick(v)) {
                        getMCallback().postObject(1);
                    } else {
                        getMCallback().postObject(5);
                    }
                    break;
                case R.id.container10:
                    getMCallback().postObject(2);
                    break;
                case R.id.name_view:
                    getMCallback().postObject(5);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            Ranking ranking = (Ranking) dataItem.getData();

            Typeface numTypeface = CommonUtils.INSTANCE.getNumTypeface();
            binding.scoreView.setTypeface(numTypeface);

            // updateCommonView receives the ranking and the row's root view to fill the parts
            // common to all MasterList rows.
            CommonUtils.INSTANCE.updateCommonView(ranking, binding.getRoot());

            if (ranking.getEncourage() > 0) {
                binding.svgaCenter.setVisibility(View.VISIBLE);
                binding.hint5.setVisibility(View.VISIBLE);
                binding.hint5.setText("收到了 " + ranking.getEncourage() + " 个鼓励");
            } else {
                binding.svgaCenter.setVisibility(View.INVISIBLE);
                binding.hint5.setVisibility(View.GONE);
            }

            // An empty or null data string is shown as "0", so the cases below always have a
            // number to format.
            String score = "";
            if (TextUtils.isEmpty(ranking.getData())) {
                score = "0";
            } else {
                score = ranking.getData() + "";
            }

            switch (dataItem.getFlag()) {
                // Score '12' becomes '12' at full size in color3, followed by ' 天' in gray at 0.9
                // size.
                case 1: // 天
                    SpanUtil.create().addStyleSection(score + "", 1)
                            .setRelSize(score + "", 1.0f)
                            .setForeColor(score + "", getMContext().getResources().getColor(R.color.color3))
                            .addForeColorSection(" 天", getMContext().getResources().getColor(R.color.gray_line01))
                            .setRelSize(" 天", 0.9f).showIn(binding.scoreView);
                    break;
                case 2:
                    // The streak form wraps the score as '连续 12 天', with the gray parts at 0.9
                    // size and the number in color3.
                    SpanUtil.create().addForeColorSection("连续", getMContext().getResources().getColor(R.color.gray_line01))
                            .setRelSize("连续", 0.9f)
                            .addStyleSection(" " + score, 1)
                            .setRelSize(" " + score, 1.0f)
                            .setForeColor(" " + score, getMContext().getResources().getColor(R.color.color3))
                            .addForeColorSection(" 天", getMContext().getResources().getColor(R.color.gray_line01))
                            .setRelSize(" 天", 0.9f)
                            .showIn(binding.scoreView);
                    break;
                case 4:
                    // The score is parsed as an int number of seconds for getSecondStr2, so a
                    // value with a decimal point throws NumberFormatException.
                    String soreText = CommonUtils.INSTANCE.getSecondStr2(Integer.parseInt(score));
                    SpanUtil.create().addStyleSection(soreText, 1)
                            .setRelSize(soreText, 1.0f)
                            .setForeColor(soreText, getMContext().getResources().getColor(R.color.color3)).showIn(binding.scoreView);
                    break;
                case 6: // 支
                    SpanUtil.create().addStyleSection(" " + score, 1)
                            .setRelSize(" " + score, 1.0f)
                            .setForeColor(" " + score, getMContext().getResources().getColor(R.color.color3))
                            .addForeColorSection(" 支", getMContext().getResources().getColor(R.color.gray_line01))
                            .setRelSize(" 支", 0.9f).showIn(binding.scoreView);
                    break;
                case 7: // 千卡
                    // i1 / 1000 is integer division, so the figure is cut before formatting:
                    // '2500' becomes 2, then 2.0, then limitDouble2 with 0.
                    int i1 = Integer.parseInt(score);
                    Double aDouble = Double.parseDouble(i1 / 1000 + "");
                    String s2 = CommonJavaUtils.limitDouble2(aDouble, 0);

                    SpanUtil.create().addStyleSection(" " + s2, 1)
                            .setRelSize(" " + s2, 1.0f)
                            .setForeColor(" " + s2, getMContext().getResources().getColor(R.color.color3))
                            .addForeColorSection(" kcal",
                                    getMContext().getResources().getColor(R.color.gray_line01))
                            .setRelSize(" kcal", 0.9f).showIn(binding.scoreView);
                    break;
                case 9: // 千卡
                    // Here the division is done on a double, so '2500' becomes 2.5 before
                    // limitDouble2 with 0. This differs from flag 7 above.
                    String score2 = CommonJavaUtils.limitDouble2(Double.parseDouble(score) / 1000, 0);

                    SpanUtil.create().addStyleSection(" " + score2, 1)
                            .setRelSize(" " + score2, 1.0f)
                            .setForeColor(" " + score2, getMContext().getResources().getColor(R.color.color3))
                            .addForeColorSection(" kcal",
                                    getMContext().getResources().getColor(R.color.gray_line01))
                            .setRelSize(" kcal", 0.9f).showIn(binding.scoreView);
                    break;
            }

        }
    }

    /**
     * Leaderboard row where the flag picks the right-hand icon next to the same bold number. Flags
     * 8 and 15 use ic_hand2, and flags 9 and 16 use ic_prise2.
     */
    private class MasterList02Holder extends BaseViewsHolder {

        private ItemView140Binding binding;

        public MasterList02Holder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            switch (v.getId()) {
                case R.id.avater_view:
                    if (CommonUtils.INSTANCE.isFastDoubleClick(v)) {
                        getMCallback().postObject(1);
                    } else {
                        getMCallback().postObject(5);
                    }
                    break;
                case R.id.container10:
                    getMCallback().postObject(2);
                    break;
                case R.id.name_view:
                    getMCallback().postObject(5);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            Ranking ranking = (Ranking) dataItem.getData();

            Typeface numTypeface = CommonUtils.INSTANCE.getNumTypeface();
            binding.scoreView.setTypeface(numTypeface);

            CommonUtils.INSTANCE.updateCommonView(ranking, binding.getRoot());

            if (ranking.getEncourage() > 0) {
                binding.svgaCenter.setVisibility(View.VISIBLE);
                binding.hint5.setVisibility(View.VISIBLE);
                binding.hint5.setText("收到了 " + ranking.getEncourage() + " 个鼓励");
            } else {
                binding.svgaCenter.setVisibility(View.INVISIBLE);
                binding.hint5.setVisibility(View.GONE);
            }

            String score = "";
            if (TextUtils.isEmpty(ranking.getData())) {
                score = "0";
            } else {
                score = ranking.getData() + "";
            }

            // Flags with no case leave the score text and icon from the previous bind.
            switch (dataItem.getFlag()) {
                case 8:
                    SpanUtil.create().setRelSize("" + score, 1.0f)
                            .addStyleSection("" + score, 1)
                            .showIn(binding.scoreView);
                    binding.iconRight.setImageResource(R.mipmap.ic_hand2);
                    break;
                case 9:
                    SpanUtil.create().addStyleSection("" + score, 1)
                            .setRelSize("" + score, 1.0f)
                            .showIn(binding.scoreView);
                    binding.iconRight.setImageResource(R.mipmap.ic_prise2);
                    break;
                case 10:
                    SpanUtil.create().setRelSize("" + score, 1.0f)
                            .addStyleSection("" + score, 1)
                            .showIn(binding.scoreView);
                    binding.iconRight.setImageResource(R.mipmap.ic_yes);
                    break;
                case 13:
                    SpanUtil.create().setRelSize("" + score, 1.0f)
                            .addStyleSection("" + score, 1)
                            .showIn(binding.scoreView);
                    binding.iconRight.setImageResource(R.mipmap.ic_sss);
                    break;
                case 3:
                    SpanUtil.create().setRelSize("" + score, 1.0f)
                            .addStyleSection("" + score, 1)
                            .showIn(binding.scoreView);
                    binding.iconRight.setImageResource(R.mipmap.icon_100);
                    break;
                case 17:
                    SpanUtil.create().setRelSize("" + score, 1.0f)
                            .addStyleSection("" + score, 1)
                            .showIn(binding.scoreView);
                    binding.iconRight.setImageResource(R.mipmap.icon_118);
                    break;
                case 16:
                    SpanUtil.create().setRelSize("" + score, 1.0f)
                            .addStyleSection("" + score, 1)
                            .showIn(binding.scoreView);
                    binding.iconRight.setImageResource(R.mipmap.ic_prise2);
                    break;
                case 15:
                    SpanUtil.create().setRelSize("" + score, 1.0f)
                            .addStyleSection("" + score, 1)
                            .showIn(binding.scoreView);
                    binding.iconRight.setImageResource(R.mipmap.ic_hand2);
                    break;
            }

        }

    }

    /**
     * Leaderboard row whose hint1 shows extra data chosen by the flag: a ratio, a day on which the
     * entry was first, or a lyric title. hint1 taps post 3.
     */
    private class MasterList03Holder extends BaseViewsHolder {

        private ItemView146Binding binding;

        public MasterList03Holder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            switch (v.getId()) {
                case R.id.avater_view:
                    if (CommonUtils.INSTANCE.isFastDoubleClick(v)) {
                        getMCallback().postObject(1);
                    } else {
                        getMCallback().postObject(5);
                    }
                    break;
                case R.id.container10:
                    getMCallback().postObject(2);
                    break;
                case R.id.hint1:
                    getMCallback().postObject(3);
                    break;
                case R.id.name_view:
                    getMCallback().postObject(5);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            Ranking ranking = (Ranking) dataItem.getData();

            Typeface numTypeface = CommonUtils.INSTANCE.getNumTypeface();
            binding.scoreView.setTypeface(numTypeface);

            CommonUtils.INSTANCE.updateCommonView(ranking, binding.getRoot());

            if (ranking.getEncourage() > 0) {
                binding.svgaCenter.setVisibility(View.VISIBLE);
                binding.hint5.setVisibility(View.VISIBLE);
                binding.hint5.setText("收到了 " + ranking.getEncourage() + " 个鼓励");
            } else {
                binding.svgaCenter.setVisibility(View.INVISIBLE);
                binding.hint5.setVisibility(View.GONE);
            }

            String score = "";
            if (TextUtils.isEmpty(ranking.getData())) {
                score = "0";
            } else {
                score = ranking.getData() + "";
            }

            switch (dataItem.getFlag()) {
                case 11:
                    // An empty extend shows "0/0". The right drawable is cleared because flags 14
                    // and 5 may have added an arrow to this reused view.
                    if (TextUtils.isEmpty(ranking.getExtend())) {
                        binding.hint1.setText("0/0");
                    } else {
                        binding.hint1.setText(ranking.getExtend());
                    }

                    binding.hint1.setCompoundDrawables(null, null, null, null);
                    SpanUtil.create().addStyleSection(score + "", 1)
                            .setRelSize(score + "", 1.0f)
                            .setForeColor(score + "", getMContext().getResources().getColor(R.color.color3)).showIn(binding.scoreView);
                    break;
                case 14:
                    SpanUtil.create().addStyleSection(score + "", 1)
                            .setRelSize(score + "", 1.0f)
                            .setForeColor(score + "", getMContext().getResources().getColor(R.color.color3)).showIn(binding.scoreView);

                    // A first-place day is shown only when extend is present and the ranking is
                    // not 0; otherwise the row shows the '未上榜' label.
                    if (!TextUtils.isEmpty(ranking.getExtend())
                            && ranking.getRanking() != 0) {
                        // extend must split on '-' into at least three parts. Values below 10 lose
                        // their zero, so '05' and '07' show as '5 月 7 日榜第一'.
                        String[] split = ranking.getExtend().split("-");
                        String month = Integer.parseInt(split[1]) < 10 ? split[1]
                                .replace("0", "") : split[1];
                        String day = Integer.parseInt(split[2]) < 10 ? split[2]
                                .replace("0", "") : split[2];

                        binding.hint1.setText(month + " 月 " + day + " 日榜第一");

                        // setCompoundDrawables uses the drawable's own bounds, so they are set to
                        // 18dp square first; without bounds the arrow would not show.
                        Drawable next = x.app().getResources()
                                .getDrawable(R.mipmap.ic_next);
                        next.setBounds(0, 0, DisplayUtil.dp2px(getMContext(), 18),
                                DisplayUtil.dp2px(getMContext(), 18));
                        binding.hint1.setCompoundDrawables(null, null, next,
                                null);
                    } else {
                        binding.hint1.setText("未上榜");
                        binding.hint1.setCompoundDrawables(null, null, null,
                                null);
                    }
                    break;
                case 5:
                    SpanUtil.create().addStyleSection(score + "", 1)
                            .setRelSize(score + "", 1.0f)
                            .setForeColor(score + "", getMContext().getResources().getColor(R.color.color3)).showIn(binding.scoreView);

                    // An empty extend clears hint1 and its arrow. Otherwise the lyric title is
                    // shown, with the same 18dp arrow as flag 14.
                    if (TextUtils.isEmpty(ranking.getExtend())) {
                        binding.hint1.setText("");
                        binding.hint1.setCompoundDrawables(null, null, null,
                                null);
                    } else {
                        binding.hint1.setText(ranking.getExtend_lyric_title());

                        Drawable next = x.app().getResources()
                                .getDrawable(R.mipmap.ic_next);
                        next.setBounds(0, 0, DisplayUtil.dp2px(getMContext(), 18),
                                DisplayUtil.dp2px(getMContext(), 18));
                        binding.hint1.setCompoundDrawables(null, null, next,
                                null);
                    }

                    break;

            }
        }
    }

    /**
     * Leaderboard row with a count-per-song hint. An empty extend shows "0 次/首".
     */
    private class MasterList04Holder extends BaseViewsHolder {

        private ItemView142Binding binding;

        public MasterList04Holder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            switch (v.getId()) {
                case R.id.avater_view:
                    if (CommonUtils.INSTANCE.isFastDoubleClick(v)) {
                        getMCallback().postObject(1);
                    } else {
                        getMCallback().postObject(5);
                    }
                    break;
                case R.id.container10:
                    getMCallback().postObject(2);
                    break;
                case R.id.name_view:
                    getMCallback().postObject(5);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            Ranking ranking = (Ranking) dataItem.getData();

            Typeface numTypeface = CommonUtils.INSTANCE.getNumTypeface();
            binding.scoreView.setTypeface(numTypeface);

            CommonUtils.INSTANCE.updateCommonView(ranking, binding.getRoot());

            if (ranking.getEncourage() > 0) {
                binding.svgaCenter.setVisibility(View.VISIBLE);
                binding.hint5.setVisibility(View.VISIBLE);
                binding.hint5.setText("收到了 " + ranking.getEncourage() + " 个鼓励");
            } else {
                binding.svgaCenter.setVisibility(View.INVISIBLE);
                binding.hint5.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(ranking.getExtend())) {
                binding.hint1.setText("0 次/首");
            } else {
                binding.hint1.setText(ranking.getExtend() + " 次/首");
            }

            // The score span uses getData() as it is, at full size with style 1.
            SpanUtil.create().addStyleSection(ranking.getData(), 1)
                    .setRelSize(ranking.getData(), 1.0f)
                    .showIn(binding.scoreView);
        }

    }

    /**
     * Shows the item's content string in hint1. No click handling.
     */
    private class FirstPersonHolder extends BaseViewsHolder {

        private ItemView155Binding binding;

        public FirstPersonHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;

            String content = dataItem.getContent();
            binding.hint1.setText(content);
        }
    }

    /**
     * Feed row for an InfoData7 that hands its author info, the container and the more button to
     * showDynamic4. Taps post 1, 2 or 11.
     */
    private class Dynamic12Holder extends BaseViewsHolder {

        private ItemView161Binding binding;

        public Dynamic12Holder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            switch (v.getId()) {
                case R.id.container_view:
                    getMCallback().postObject(1);
                    break;
                case R.id.btn_comment:
                    getMCallback().postObject(2);
                    break;
                case R.id.btn_more:
                    getMCallback().postObject(11);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            InfoData7 infoData7 = (InfoData7) dataItem.getData();
            UserInfoData userInfoData7 = infoData7.getUser_info();

            CommonUtils.INSTANCE.showDynamic4(userInfoData7, infoData7,
                    binding.containerView, true, binding.btnMore);
        }
    }

    /**
     * Badge row whose data is an Integer count. Positive counts show the number, and zero or less
     * makes the view INVISIBLE so the layout keeps its space.
     */
    private class Dynamic13Holder extends BaseViewsHolder {

        private ItemView162Binding binding;

        public Dynamic13Holder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            // Unboxing the data to int throws NullPointerException if the item holds null.
            int num = (Integer) dataItem.getData();

            binding.numView.setText(num + "");
            if (num > 0) {
                binding.numView.setVisibility(View.VISIBLE);
            } else {
                binding.numView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Shows the item's title in title1.
     */
    private class Dynamic14Holder extends BaseViewsHolder {

        private ItemView163Binding binding;

        public Dynamic14Holder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            binding.title1.setText(dataItem.getTitle());
        }
    }

    /**
     * Dynamic15Holder to Dynamic20Holder each bind their layout and do nothing in updateContent,
     * so their rows look as the layout defines them.
     */
    private class Dynamic15Holder extends BaseViewsHolder {

        private ItemView164Binding binding;

        public Dynamic15Holder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
        }
    }

    private class Dynamic16Holder extends BaseViewsHolder {

        private ItemView165Binding binding;

        public Dynamic16Holder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
        }
    }

    private class Dynamic17Holder extends BaseViewsHolder {

        private ItemView166Binding binding;

        public Dynamic17Holder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
        }
    }

    private class Dynamic18Holder extends BaseViewsHolder {

        private ItemView167Binding binding;

        public Dynamic18Holder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
        }
    }

    private class Dynamic19Holder extends BaseViewsHolder {

        private ItemView168Binding binding;

        public Dynamic19Holder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
        }
    }

    private class Dynamic20Holder extends BaseViewsHolder {

        private ItemView169Binding binding;

        public Dynamic20Holder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
        }

    }

    /**
     * Prompt row reusing the empty-state layout: the item's content goes in hint, and a button
     * labelled '去跳' appears only on the current user's own page.
     */
    private class GoDanceHolder extends BaseViewsHolder {

        private EmptyView2Binding binding;

        public GoDanceHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // Only btnConfirm is given this holder as listener, so it is the only view whose taps
            // reach onClick.
            binding.btnConfirm.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            switch (v.getId()) {
                case R.id.btn_confirm:
                    getMCallback().postObject(1);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());

            binding.hint.setText(dataItem.getContent());
            binding.btnConfirm.setText("去跳");

            // The item's data is a user id string, compared with the stored user's id.
            String data2 = (String) dataItem.getData();
            UserInfoData myInfo = CommonUtils.INSTANCE.getUserInfoData();

            // The button shows only when user data exists, the item id is non-empty and both ids
            // are equal. Every other case hides it.
            if (myInfo == null) {
                binding.btnConfirm.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(data2)
                        && TextUtils.equals(myInfo.getId(), data2)) {
                    binding.btnConfirm.setVisibility(View.VISIBLE);
                } else {
                    binding.btnConfirm.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Feed row for an InfoData7 drawn by showDynamic3, with the same tap codes as Dynamic12Holder.
     */
    private class Dynamic17ViewHolder extends BaseViewsHolder {

        private ItemView156Binding binding;

        public Dynamic17ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            switch (v.getId()) {
                case R.id.container_view:
                    getMCallback().postObject(1);
                    break;
                case R.id.btn_comment:
                    getMCallback().postObject(2);
                    break;
                case R.id.btn_more:
                    getMCallback().postObject(11);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            InfoData7 infoData7 = (InfoData7) dataItem.getData();
            UserInfoData userInfoData7 = infoData7.getUser_info();

            CommonUtils.INSTANCE.showDynamic3(userInfoData7, infoData7,
                    binding.containerView, true, binding.btnMore);
        }

    }

    /**
     * Feed row for an InfoData7 drawn by showDanceDayDynamic, with the same tap codes as
     * Dynamic12Holder.
     */
    private class Dynamic16ViewHolder extends BaseViewsHolder {

        private ItemView123Binding binding;

        public Dynamic16ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            switch (v.getId()) {
                case R.id.container_view:
                    getMCallback().postObject(1);
                    break;
                case R.id.btn_comment:
                    getMCallback().postObject(2);
                    break;
                case R.id.btn_more:
                    getMCallback().postObject(11);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            InfoData7 infoData7 = (InfoData7) dataItem.getData();
            UserInfoData userInfoData7 = infoData7.getUser_info();

            CommonUtils.INSTANCE.showDanceDayDynamic(userInfoData7, infoData7,
                    binding.containerView, true, binding.btnMore);
        }
    }

    /**
     * Daily-dance row showing time, title, author and a fixed caption. Its listener is the
     * adapter.
     */
    private class Dynamic15ViewHolder extends BaseViewsHolder {

        private ItemView122Binding binding;

        public Dynamic15ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setOnClickListener(HBomeListAdapter.this);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            InfoData7 infoData = (InfoData7) dataItem.getData();

            // create_at times 1000L is formatted as two-digit month/day and 24-hour time.
            binding.time.setText(DateUtil.longToString(
                    infoData.getCreate_at() * 1000L, "MM/dd HH:mm"));
            binding.hint2.setText(infoData.getTitle());
            UserInfoData userInfoData7 = infoData.getUser_info();
            binding.title.setText(userInfoData7.getUsername());
            x.image().bind(binding.iconLeft, userInfoData7.getAvatar());

            Resources resources = getMContext().getResources();
            // The caption is built only from fixed sections. Text parts are at 0.6 size, and the
            // single-space sections are at full size in color3.
            SpanUtil.create()
                    .addForeColorSection("第", resources.getColor(R.color.color3))
                    .setRelSize("第", 0.6f)
                    .addForeColorSection(" ", resources.getColor(R.color.color3))
                    .setRelSize(" ", 1.0f)
                    .addForeColorSection("次", resources.getColor(R.color.color4))
                    .setRelSize("次", 0.6f)
                    .addForeColorSection("完成每日一跳",
                            resources.getColor(R.color.color3))
                    .setRelSize("完成每日一跳", 0.6f)
                    .addForeColorSection("   ",
                            resources.getColor(R.color.color3))
                    .setRelSize("   ", 0.6f)
                    .addForeColorSection("累计",
                            resources.getColor(R.color.color3))
                    .setRelSize("累计", 0.6f)
                    .addForeColorSection(" ",
                            resources.getColor(R.color.color3))
                    .setRelSize(" ", 1.0f)
                    .addForeColorSection(" 天",
                            resources.getColor(R.color.color4))
                    .setRelSize(" 天", 0.6f)
                    .showIn(binding.hint1);
        }
    }

    /**
     * Avatar and rank from a UserInfo. The score view is hidden.
     */
    private class Dynamic209ViewHolder extends BaseViewsHolder {

        private ItemView209Binding binding;

        public Dynamic209ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            UserInfo userInfo = (UserInfo) dataItem.getData();

            x.image().bind(binding.avaterView, userInfo.getAvatar());
            binding.sortId.setText(userInfo.getRank() + "");
            binding.scoreView.setVisibility(View.GONE);
        }
    }

    /**
     * Ranking row for a Rank_info. The current user's own entry is marked activated, and 5026 is
     * posted when the avatar load finishes.
     */
    private class Dynamic201ViewHolder extends BaseViewsHolder {

        private ItemView201Binding binding;

        public Dynamic201ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setOnClickListener(this);
        }

        /**
         * A tap only plays the click sound; no code is posted.
         */
        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            Rank_info rankInfo = (Rank_info) dataItem.getData();

            binding.nameView.setText(rankInfo.getUsername());
            binding.sortId.setText(rankInfo.getRanking() + "");
            binding.scoreView.setText(rankInfo.getScore() + "");
            binding.scoreView.setTypeface(CommonUtils.INSTANCE.getNumTypeface());
            binding.sortId.setTypeface(CommonUtils.INSTANCE.getNumTypeface());

            // updateLeftIcon2 receives sortId, the left icon, the ranking and the score after
            // sortId has been given the plain ranking text.
            CommonUtils.INSTANCE.updateLeftIcon2(binding.sortId,
                    binding.leftIcon, rankInfo.getRanking(),
                    rankInfo.getScore());

            UserInfoData userInfoData = CommonUtils.INSTANCE.getUserInfoData();

            // TextUtils.equals compares the two id strings by content. The row is activated only
            // when user data exists and the ids match.
            if (userInfoData != null && TextUtils.equals(userInfoData.getId(), rankInfo.getUid())) {
                binding.container.setActivated(true);
            } else {
                binding.container.setActivated(false);
            }

            x.image().bind(binding.avaterView, rankInfo.getAvatar(), new Callback.CommonCallback<Drawable>() {
                @Override
                public void onSuccess(Drawable result) {
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    // As in SummaryItem2ViewHolder, onFinished runs for every outcome of the
                    // avatar load, so 5026 is always posted once the load ends.
                    getMCallback().postObject(5026);
                }
            });
        }
    }

    /**
     * Dance list tile for an InfoData18. Any tap posts 5023.
     */
    private class Dynamic202ViewHolder extends BaseViewsHolder {

        private ItemView202Binding binding;

        public Dynamic202ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            getMCallback().postObject(5023);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            InfoData18 infoData18 = (InfoData18) dataItem.getData();

            binding.nameView.setText(infoData18.getTitle());

            // A heart value of 1 shows iconLeft with the shap58 background. Any other value clears
            // the background and hides the view.
            if (infoData18.getHeart() == 1) {
                binding.iconLeft.setBackground(getMContext().getResources()
                        .getDrawable(R.drawable.shap58));
                binding.iconLeft.setVisibility(View.VISIBLE);
            } else {
                binding.iconLeft.setBackground(null);
                binding.iconLeft.setVisibility(View.GONE);
            }

            // Flag 1 shows the random icon in place of the cover.
            if (dataItem.getFlag() == 1) {
                binding.avaterView.setImageResource(R.mipmap.icon_random);
            } else {
                x.image().bind(binding.avaterView, infoData18.getCover());
            }

            binding.numView.setText(infoData18.getCount() + "");
        }

    }

    /**
     * Dance list entry for an InfoData18. Flag 1 shows the add icon, flag 2 the random icon, and
     * others load the cover. Any tap posts 5021.
     */
    private class Dynamic198ViewHolder extends BaseViewsHolder {

        private ItemView198Binding binding;

        public Dynamic198ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            getMCallback().postObject(5021);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            InfoData18 infoData18 = (InfoData18) dataItem.getData();

            binding.nameView.setText(infoData18.getTitle());

            switch (dataItem.getFlag()) {
                case 1:
                    binding.avaterView.setImageResource(R.mipmap.icon_add_dance_list);
                    break;
                case 2:
                    binding.avaterView.setImageResource(R.mipmap.icon_random);
                    break;
                default:
                    x.image().bind(binding.avaterView, infoData18.getCover());
                    // Only the cover branch clears the background.
                    binding.avaterView.setBackground(null);
                    break;
            }

        }

    }

    /**
     * Dance search result for a DanceInfo3. Any tap posts 1.
     */
    private class Dynamic23ViewHolder extends BaseViewsHolder {

        private ItemView196Binding binding;

        public Dynamic23ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            getMCallback().postObject(1);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            DanceInfo3 danceInfo2 = (DanceInfo3) dataItem.getData();

            x.image().bind(binding.avaterView,
                    CommonUtils.INSTANCE.getVideoImage(danceInfo2.getVideo_url()));
            binding.levelView.setText(CommonUtils.INSTANCE
                    .getDifficultStr(danceInfo2.getDifficulty()));
            binding.numView.setText(danceInfo2.getStart_num() + " 次跳过");
            binding.timeView.setText(CommonUtils.INSTANCE
                    .getSecondStr2(danceInfo2.getSecond()));

            // Flag 1 shows the plain title. Otherwise HighLightKeyWordUtil colours the search
            // string inside the title with color_pan5.
            if (dataItem.getFlag() == 1) {
                binding.nameView.setText(danceInfo2.getTitle());
            } else {
                String searchWord = danceInfo2.getSearch_str();

                String title = danceInfo2.getTitle();
                SpannableString highLightKeyWord = HighLightKeyWordUtil
                        .getHighLightKeyWord(getMContext().getResources()
                                .getColor(R.color.color_pan5), title, searchWord);
                binding.nameView.setText(highLightKeyWord);
            }

        }

    }

    /**
     * Avatar from a UserInfo with the score view hidden.
     */
    private class Dynamic203ViewHolder extends BaseViewsHolder {

        private ItemView203Binding binding;

        public Dynamic203ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            UserInfo userInfo = (UserInfo) dataItem.getData();

            x.image().bind(binding.avaterView, userInfo.getAvatar());
            binding.scoreView.setVisibility(View.GONE);
        }
    }

    /**
     * Dynamic220ViewHolder to Dynamic233ViewHolder each bind only their own layout. updateContent
     * casts the item and reads nothing from it.
     */
    private class Dynamic220ViewHolder extends BaseViewsHolder {

        private ItemView220Binding binding;

        public Dynamic220ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
        }
    }

    private class Dynamic221ViewHolder extends BaseViewsHolder {

        private ItemView221Binding binding;

        public Dynamic221ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
        }
    }

    private class Dynamic222ViewHolder extends BaseViewsHolder {

        private ItemView222Binding binding;

        public Dynamic222ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
        }
    }

    private class Dynamic223ViewHolder extends BaseViewsHolder {

        private ItemView223Binding binding;

        public Dynamic223ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
        }
    }

    private class Dynamic224ViewHolder extends BaseViewsHolder {

        private ItemView224Binding binding;

        public Dynamic224ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
        }
    }

    private class Dynamic225ViewHolder extends BaseViewsHolder {

        private ItemView225Binding binding;

        public Dynamic225ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
        }
    }

    private class Dynamic226ViewHolder extends BaseViewsHolder {

        private ItemView226Binding binding;

        public Dynamic226ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
        }
    }

    private class Dynamic227ViewHolder extends BaseViewsHolder {

        private ItemView227Binding binding;

        public Dynamic227ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
        }
    }

    private class Dynamic228ViewHolder extends BaseViewsHolder {

        private ItemView228Binding binding;

        public Dynamic228ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
        }
    }

    private class Dynamic229ViewHolder extends BaseViewsHolder {

        private ItemView229Binding binding;

        public Dynamic229ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
        }
    }

    private class Dynamic2308ViewHolder extends BaseViewsHolder {

        private ItemView230Binding binding;

        public Dynamic2308ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
        }
    }

    private class Dynamic231ViewHolder extends BaseViewsHolder {

        private ItemView231Binding binding;

        public Dynamic231ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
        }
    }

    private class Dynamic232ViewHolder extends BaseViewsHolder {

        private ItemView232Binding binding;

        public Dynamic232ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
        }
    }

    private class Dynamic233ViewHolder extends BaseViewsHolder {

        private ItemView233Binding binding;

        public Dynamic233ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
        }
    }

    /**
     * Ranking row for a Rank_info with a star counter. btn_parse and parse_num post 5025, and the
     * avatar and name post 5030.
     */
    private class Dynamic30ViewHolder extends BaseViewsHolder {

        private ItemView207Binding binding;

        public Dynamic30ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            switch (v.getId()) {
                case R.id.btn_parse:
                case R.id.parse_num:
                    getMCallback().postObject(5025);
                    break;
                case R.id.avater_view:
                case R.id.name_view:
                    getMCallback().postObject(5030);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            Rank_info rankInfo = (Rank_info) dataItem.getData();

            x.image().bind(binding.avaterView, rankInfo.getAvatar());
            binding.nameView.setText(rankInfo.getUsername());
            binding.sortId.setText(rankInfo.getRanking() + "");
            binding.scoreView.setText(rankInfo.getScore() + "");
            binding.scoreView.setTypeface(CommonUtils.INSTANCE.getNumTypeface());
            binding.sortId.setTypeface(CommonUtils.INSTANCE.getNumTypeface());

            CommonUtils.INSTANCE.updateLeftIcon2(binding.sortId,
                    binding.leftIcon, rankInfo.getRanking(),
                    rankInfo.getScore());

            // A count of 0 or less makes the counter INVISIBLE, so the row keeps its space.
            if (rankInfo.getStar_count() <= 0) {
                binding.parseNum.setVisibility(View.INVISIBLE);
            } else {
                binding.parseNum.setVisibility(View.VISIBLE);
            }

            // is_star equal to 1 activates both the counter and the button, so their state
            // drawables can show the starred look.
            if (rankInfo.getIs_star() == 1) {
                binding.parseNum.setActivated(true);
            } else {
                binding.parseNum.setActivated(false);
            }

            binding.parseNum.setText(rankInfo.getStar_count() + "");
            binding.btnParse.setActivated(rankInfo.getIs_star() == 1);

            // Flag 1 shows the divider line, and any other flag hides it.
            if (dataItem.getFlag() == 1) {
                binding.lineView.setVisibility(View.VISIBLE);
            } else {
                binding.lineView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Feed row for an InfoData7 drawn by showPoolDynamic. Taps post 1, 2, 11 or 10.
     */
    private class Dynamic28ViewHolder extends BaseViewsHolder {

        private ItemView206Binding binding;

        public Dynamic28ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            switch (v.getId()) {
                case R.id.container_view:
                    getMCallback().postObject(1);
                    break;
                case R.id.btn_comment:
                    getMCallback().postObject(2);
                    break;
                case R.id.btn_more:
                    getMCallback().postObject(11);
                    break;
                case R.id.icon_left:
                case R.id.title:
                    getMCallback().postObject(10);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            InfoData7 infoData7 = (InfoData7) dataItem.getData();
            UserInfoData userInfoData7 = infoData7.getUser_info();

            CommonUtils.INSTANCE.showPoolDynamic(userInfoData7, infoData7,
                    binding.containerView, true);
        }

    }

    /**
     * Feed row for an InfoData7 drawn by showPKDynamic, with the same tap codes as
     * Dynamic28ViewHolder.
     */
    private class Dynamic29ViewHolder extends BaseViewsHolder {

        private ItemView205Binding binding;

        public Dynamic29ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            CommonUtils.INSTANCE.playClick();
            switch (v.getId()) {
                case R.id.container_view:
                    getMCallback().postObject(1);
                    break;
                case R.id.btn_comment:
                    getMCallback().postObject(2);
                    break;
                case R.id.btn_more:
                    getMCallback().postObject(11);
                    break;
                case R.id.icon_left:
                case R.id.title:
                    getMCallback().postObject(10);
                    break;
            }
        }

        @Override
        public void updateContent(Object data) {
            BaseDataItem dataItem = (BaseDataItem) data;
            setCallback(dataItem.getCallback());
            InfoData7 infoData7 = (InfoData7) dataItem.getData();
            UserInfoData userInfoData7 = infoData7.getUser_info();

            CommonUtils.INSTANCE.showPKDynamic(userInfoData7, infoData7,
                    binding.containerView, true);
        }

    }

}
