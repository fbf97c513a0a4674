/*
 * Turns layout ids and root-view tags into binding objects for androidx data binding.
 * getDataBinder looks the layout id up in layoutIds to get a local number from 1 to 329, requires
 * the root view to carry a tag, and passes both to one of seven bindLayouts helpers chosen by
 * (number - 1) / 50. Each helper checks that the tag equals one exact "layout/<name>_0" string
 * and, on a match, constructs that layout's binding class; on a mismatch it throws
 * IllegalArgumentException. getLayoutId goes the other way, from a tag string to a layout id
 * through LayoutTags.layoutTags, and convertBrIdToString maps an int from 0 to 84 to a name
 * through BrIdNames.brNames. All tables are static, filled once in static initializers and only
 * read afterwards.
 */
package app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

import app.databinding.MainListBinding;
import app.databinding.VipInfoBinding2;
import app.databinding.ActivityMineProfileBinding;
import app.databinding.ActivityScoreOrderPayBinding;
import app.databinding.ActivityVerifyCodeBinding;
import app.databinding.DialogGrowthLevelUpBinding;
import app.databinding.GenderPickerBinding;
import app.databinding.VipProductBinding;
import app.databinding.ScoreDetailBinding2;
import app.databinding.BookItemBinding;
import app.databinding.CustomizedChildBinding;
import app.databinding.UserItemBinding;
import app.databinding.CommentItemBinding;
import app.databinding.RelativeListBinding;
import app.databinding.GroupScrollBinding;
import app.databinding.SortPairItemBinding;
import app.databinding.BannerItemBinding;
import app.databinding.ScoreItemBinding;
import app.databinding.OrderItemBinding2;
import app.databinding.ScoreItemBinding2;
import app.databinding.BannerBinding2;
import app.databinding.TitleBinding;
import app.databinding.ReplyExpandBinding;
import app.databinding.VipPriceBinding2;
import app.databinding.SheetPlayerBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.ActivityAuthBindEmailBinding;
import app.databinding.ActivityConfirmRechargeScoreBinding;
import app.databinding.ActivityMineProfileNickBinding;
import app.databinding.LearningDetailBinding;
import app.databinding.VipDialogBinding;
import app.databinding.ConfirmImageBinding;
import app.databinding.CommentReplyBinding;
import app.databinding.TypeFilterBinding;
import app.databinding.CdItemBinding2;
import app.databinding.DetailWorksBinding2;
import app.databinding.CustomizedChildBinding2;
import app.databinding.DetailAlbumBinding;
import app.databinding.CommentEmptyBinding;
import app.databinding.ShortVideoBinding;
import app.databinding.GroupScrollBinding2;
import app.databinding.HomeAdBinding;
import app.databinding.ScoreItemBinding3;
import app.databinding.CollectScoreHeadBinding;
import app.databinding.CouponItemBindingImpl;
import app.databinding.CollectScoreHeadBindingImpl;
import app.databinding.BannerBindingImpl;
import app.databinding.SimpleTextBindingImpl;
import app.databinding.CommentItemBindingImpl;
import app.databinding.VipTitleBindingImpl;
import app.databinding.LandscapeSpeedBinding;
import app.databinding.RecyclerPageBinding;
import app.databinding.ActivityCreatedAlbumBinding;
import app.databinding.ActivityMineProfileSignatureBinding;
import app.databinding.FeedbackBinding;
import app.databinding.AdvertisementBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.VipItemBinding;
import app.databinding.AudioItemBinding;
import app.databinding.ComposerDetailBinding2;
import app.databinding.CustomizedChildBinding4;
import app.databinding.PhoneLoginBinding;
import app.databinding.AlbumDetailBinding2;
import app.databinding.CommentReplyBinding3;
import app.databinding.DetailPopBinding;
import app.databinding.ScrollGroupBinding;
import app.databinding.HomeAdBinding2;
import app.databinding.ScoreItemBinding4;
import app.databinding.ContainerBinding;
import app.databinding.NoticeItemBinding;
import app.databinding.ScoreItemBinding5;
import app.databinding.VideoItemBinding;
import app.databinding.ListItemBinding;
import app.databinding.CountLabelBinding;
import app.databinding.ContainerBinding2;
import app.databinding.PlaySettingItemBinding;
import app.databinding.RefreshListBinding;
import app.databinding.ActivityDetailAlbumBinding;
import app.databinding.ActivityMineSuggestBinding;
import app.databinding.ActivitySearchBinding;
import app.databinding.DialogAlbumListOperationBinding;
import app.databinding.DialogMyAuthorizedCertificateBinding;
import app.databinding.DialogShortvideoSayBinding;
import app.databinding.ItemAblumListOperationBinding;
import app.databinding.ItemClassicCdBinding;
import app.databinding.ItemComposerWorksBinding;
import app.databinding.ItemCustomizedFooterBinding;
import app.databinding.ActivityAuthForgetBinding;
import app.databinding.ScoreItemBinding7;
import app.databinding.PopCommentBinding2;
import app.databinding.TitleListBinding;
import app.databinding.GroupScrollBinding3;
import app.databinding.HomeAdBinding3;
import app.databinding.ScoreCardBinding;
import app.databinding.AlbumItemBinding2;
import app.databinding.AlbumDetailBinding4;
import app.databinding.CreateFolderBinding;
import app.databinding.VideoItemBinding2;
import app.databinding.RecyclerBinding2;
import app.databinding.SongCountBinding;
import app.databinding.LoginOptionsBinding;
import app.databinding.StateViewBinding;
import app.databinding.TextFrameBinding;
import app.databinding.ProfileNickBinding;
import app.databinding.BalanceBinding;
import app.databinding.SheetPlayBinding2;
import app.databinding.CheckAllBottomBinding;
import app.databinding.OrderDetailBinding2;
import app.databinding.RecyclerStateBinding;
import app.databinding.AlbumItemBinding3;
import app.databinding.ComposerNameBinding;
import app.databinding.BalanceItemBinding;
import app.databinding.BannerPageBinding;
import app.databinding.LoginPageBinding;
import app.databinding.ArtistDetailBinding2;
import app.databinding.ReplyFooterBindingImpl;
import app.databinding.RankFragmentBindingImpl;
import app.databinding.GroupScrollBindingImpl;
import app.databinding.HomeAdBindingImpl;
import app.databinding.ScoreEnterBindingImpl;
import app.databinding.FavorScoreBindingImpl;
import app.databinding.ArtistItemBindingImpl;
import app.databinding.AlbumItemBindingImpl;
import app.databinding.ScoreDetailBindingImpl;
import app.databinding.ActionButtonBindingImpl;
import app.databinding.ItemShortvideoPlayerBinding;
import app.databinding.LayoutAuthSocialOnebindBinding;
import app.databinding.LayoutStateListToolbarBinding;
import app.databinding.ProfileEditBinding2;
import app.databinding.ListPageBinding;
import app.databinding.MainPageBinding;
import app.databinding.AreaPickerBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.RemainCountBinding;
import app.databinding.AlbumItemBinding5;
import app.databinding.ComposerItemBinding;
import app.databinding.PayMethodItemBinding;
import app.databinding.HomeBannerItemBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.ArtistDetailBindingImpl;
import app.databinding.CommentItemBindingImpl2;
import app.databinding.ScoreCardBindingImpl;
import app.databinding.FeaturedChildBindingImpl;
import app.databinding.UserFollowBinding;
import app.databinding.PromoteUserItemBinding2;
import app.databinding.AssetHistoryItemBinding2;
import app.databinding.CharmItemBinding;
import app.databinding.ScoreHeadBinding;
import app.databinding.IndicatorHeaderBinding;
import app.databinding.ItemSearchKeywordRankBinding;
import app.databinding.ItemShortvideoPlazaShortvideoHeadBinding;
import app.databinding.LayoutAuthSocialOneloginBinding;
import app.databinding.LayoutStateTopListBinding;
import app.databinding.ArtistDetailBinding4;
import app.databinding.LoadingPageBinding;
import app.databinding.ViewPagerPageBinding;
import app.databinding.CharmDialogBindingImpl;
import app.databinding.PolicyDialogBindingImpl;
import app.databinding.RecyclerPageBindingImpl;
import app.databinding.AlbumItemBindingImpl2;
import app.databinding.TextItemBindingImpl;
import app.databinding.ContainerBindingImpl;
import app.databinding.ChildItemBindingImpl;
import app.databinding.PasswordActivityBindingImpl;
import app.databinding.DetailClassicBinding;
import app.databinding.DetailSingleBinding;
import app.databinding.ScoreItemBinding9;
import app.databinding.FeaturedChildBinding3;
import app.databinding.IndicatorBinding;
import app.databinding.MoreButtonBinding;
import app.databinding.FrameBinding;
import app.databinding.TextFrameBinding2;
import app.databinding.LinearBinding;
import app.databinding.HistoryScoreBinding;
import app.databinding.SearchResultBinding2;
import app.databinding.TopicItemBinding;
import app.databinding.RecyclerPageBinding4;
import app.databinding.NameCountBinding;
import app.databinding.RecyclerPageBinding5;
import app.databinding.MyFavorScoreBinding;
import app.databinding.VideoPublishBinding;
import app.databinding.CouponItemBinding;
import app.databinding.InputDialogBinding;
import app.databinding.AlbumDetailBinding6;
import app.databinding.ArtistItemBinding;
import app.databinding.CommentItemBinding4;
import app.databinding.SvipCouponItemBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.VerifyCodeBinding;
import app.databinding.ViewPagerBinding3;
import app.databinding.CommentMoreBinding;
import app.databinding.VideoItemBinding3;
import app.databinding.ItemVersusBinding;
import app.databinding.ItemRankBinding;
import app.databinding.ItemScoreBinding;
import app.databinding.ItemBalanceBinding;
import app.databinding.ItemFavorBinding;
import app.databinding.PersonalOrbitBinding2;
import app.databinding.ScoreDetailBinding6;
import app.databinding.ScoreCardBinding2;
import app.databinding.ButtonItemBinding;
import app.databinding.BuyDialogBinding;
import app.databinding.ToolbarTitleBinding2;
import app.databinding.PdfPlayerBindingImpl;
import app.databinding.DetailAlbumBinding2;
import app.databinding.VideoShareBinding;
import app.databinding.CouponDialogBinding;
import app.databinding.ScoreDownloadBinding2;
import app.databinding.AlbumDetailBinding8;
import app.databinding.ArtistItemBinding3;
import app.databinding.CommentItemBinding6;
import app.databinding.LineBinding;
import app.databinding.AdItemBinding;
import app.databinding.ChargeItemBinding;
import app.databinding.ImagePagerBinding;
import app.databinding.CommentHeadBinding;
import app.databinding.PopCommentItemBinding;
import app.databinding.FeaturedChildBinding5;
import app.databinding.ColorLabelBinding;
import app.databinding.CreateFolderBinding2;
import app.databinding.StatCardBinding;
import app.databinding.CreatedAlbumBinding;
import app.databinding.UserInfoBinding3;
import app.databinding.ScoreItemBinding11;
import app.databinding.CheckItemBinding2;
import app.databinding.TopicItemBinding2;
import app.databinding.PopActionBinding;
import app.databinding.ListPageBinding2;
import app.databinding.ScoreDetailBinding7;
import app.databinding.DetailNewPopBinding2;
import app.databinding.AdBannerBinding;
import app.databinding.ProfileDatePickerBinding;
import app.databinding.ScoreDetailBinding8;
import app.databinding.ChipFilterBinding;
import app.databinding.ArtistItemBinding4;
import app.databinding.CommentItemBinding8;
import app.databinding.PurchaseNoteBinding;
import app.databinding.ChildItemBinding2;
import app.databinding.DetailCdBinding;
import app.databinding.DetailAlbumBinding4;
import app.databinding.ReplyExpandBinding2;
import app.databinding.ScoreTitleBinding;
import app.databinding.ChildAdBinding;
import app.databinding.ScoreItemBinding14;
import app.databinding.AlbumItemBinding9;
import app.databinding.OrderItemBinding4;
import app.databinding.ScoreCountBinding;
import app.databinding.ShortVideoItemBinding2;
import app.databinding.ScoreItemBinding15;
import app.databinding.AlbumItemBinding10;
import app.databinding.TopicItemBinding4;
import app.databinding.ListContentBinding;
import app.databinding.RefreshListBinding2;
import app.databinding.ActivityClassicLibraryBinding;
import app.databinding.ActivityLoginBinding;
import app.databinding.MineFragmentBinding;
import app.databinding.TopicDetailBinding2;
import app.databinding.ReplyDialogBinding;
import app.databinding.ConfirmDialogBinding3;
import app.databinding.LoadingImageBinding;
import app.databinding.ArtistItemBinding5;
import app.databinding.CommentReplyItemBinding;
import app.databinding.ProductPriceBinding;
import app.databinding.SearchEntryBinding;
import app.databinding.AlbumDetailBinding9;
import app.databinding.DetailPopInfoBinding;
import app.databinding.DownloadItemBinding;
import app.databinding.FeaturedBannerBinding;
import app.databinding.MoreItemBinding;
import app.databinding.TitleHeaderBinding;
import app.databinding.CouponItemBinding3;
import app.databinding.AvatarBinding;
import app.databinding.ShortVideoItemBinding3;
import app.databinding.ShortVideoCardBinding;
import app.databinding.ItemCheckNameBinding;
import app.databinding.ItemCardBinding;
import app.databinding.OrbitDetailBinding;
import app.databinding.MainPagerBinding;
import app.databinding.ActivityCompetitionSelectGroupBinding;
import app.databinding.ActivityMineAboutBinding;
import app.databinding.ActivityPersonalCharmBinding;
import app.databinding.ActivityTopicPlazaBinding;
import app.databinding.DialogDownloadMoreBinding;
import app.databinding.InputBinding;
import app.databinding.ScoreTabBinding;
import app.databinding.SongScoreBinding;
import app.databinding.SectionHeaderBinding;
import app.databinding.HomeAdBinding4;
import app.databinding.AlbumDetailBinding10;
import app.databinding.ScaleImageBinding;
import app.databinding.SimpleViewBinding;
import app.databinding.ContainerViewBinding;
import app.databinding.HomeAdBinding5;
import app.databinding.MoreMenuBinding;
import app.databinding.CollectFolderBinding2;
import app.databinding.ListenCountBinding;
import app.databinding.CollectFolderHeaderBinding;
import app.databinding.ItemIconBinding;
import app.databinding.ShortVideoBinding4;
import app.databinding.CommentItemBindingImpl3;
import app.databinding.TextItemBindingImpl2;
import app.databinding.PersonalOrbitItemBindingImpl;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.AdLayoutBinding;
import app.databinding.AccountBinding;
import app.databinding.ImageListBinding;
import app.databinding.ToolbarRecyclerBinding2;
import app.databinding.ContactShareBinding;
import app.databinding.ChargeBinding;
import app.databinding.RecyclerEmptyBinding;
import app.databinding.CdBinding;
import app.databinding.GroupItemBinding;
import app.databinding.ChildItemBinding3;
import app.databinding.HtmlItemBinding;
import app.databinding.CommentCountBinding;
import app.databinding.SingleTextBinding4;
import app.databinding.ScoreItemBinding16;
import app.databinding.TopRankBinding;
import app.databinding.PagerBinding;
import app.databinding.AlbumItemBinding12;
import app.databinding.UserHeaderBinding;
import app.databinding.AlbumItemBinding13;
import app.databinding.ShortVideoItemBinding4;
import app.databinding.TitleBarBinding;
import app.databinding.CommentReplyBinding4;
import app.databinding.ItemVariableOperationBinding;
import app.databinding.LayoutPlayMusicWidgetBinding;
import app.databinding.MineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapper subclass whose overrides answer the androidx data binding lookups for this
 * app's layouts. Its only state is the static tables below. The local number that layoutIds stores
 * for a layout must match a case label in the helper that number routes to; otherwise
 * getDataBinder finds the layout and then returns null for it.
 */
public class LayoutBinderMapper extends DataBinderMapper {

  /**
   * Keeps the tag-string table in its own nested class; its static block runs when the class is
   * first used, which getLayoutId causes.
   */
  public static class LayoutTags {
    /**
     * Keys are exact root-view tag strings, each of the form "layout/<layout name>_0"; values are
     * the same R.layout ints that layoutIds uses as keys. The capacity of 329 matches the number
     * of puts below.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(329);

    static {
      // First of 329 pairs. Each key must be identical to the literal that the matching case in a
      // bindLayouts helper compares the tag against; otherwise getLayoutId would accept a tag that
      // getDataBinder then rejects with IllegalArgumentException.
      layoutTags.put("layout/activity_artist_library_0", R.layout.activity_artist_library);
      layoutTags.put("layout/activity_auth_bind_email_0", R.layout.activity_auth_bind_email);
      layoutTags.put("layout/activity_auth_bind_phone_0", R.layout.activity_auth_bind_phone);
      layoutTags.put("layout/activity_auth_forget_0", R.layout.activity_auth_forget);
      // getLayoutId("layout/activity_auth_login_0") returns this int, layoutIds maps it to 5, and
      // (5 - 1) / 50 = 0 sends it to bindLayouts1To50, which builds LoginPageBinding.
      layoutTags.put("layout/activity_auth_login_0", R.layout.activity_auth_login);
      layoutTags.put("layout/activity_auth_register_0", R.layout.activity_auth_register);
      layoutTags.put("layout/activity_auth_reset_password_0", R.layout.activity_auth_reset_password);
      layoutTags.put("layout/activity_auth_verify_code_0", R.layout.activity_auth_verify_code);
      layoutTags.put("layout/activity_balance_recharge_0", R.layout.activity_balance_recharge);
      layoutTags.put("layout/activity_cd_detail_0", R.layout.activity_cd_detail);
      layoutTags.put("layout/activity_classic_library_0", R.layout.activity_classic_library);
      layoutTags.put("layout/activity_competition_select_group_0", R.layout.activity_competition_select_group);
      // Trace: this key leads to local number 13, and bindLayouts1To50 answers with
      // AdLayoutBinding when the view's tag equals this same string.
      layoutTags.put("layout/activity_confirm_order_score_0", R.layout.activity_confirm_order_score);
      layoutTags.put("layout/activity_confirm_order_svip_0", R.layout.activity_confirm_order_svip);
      layoutTags.put("layout/activity_confirm_recharge_score_0", R.layout.activity_confirm_recharge_score);
      layoutTags.put("layout/activity_created_album_0", R.layout.activity_created_album);
      layoutTags.put("layout/activity_detail_album_0", R.layout.activity_detail_album);
      layoutTags.put("layout/activity_detail_album_name_0", R.layout.activity_detail_album_name);
      layoutTags.put("layout/activity_detail_album_summary_0", R.layout.activity_detail_album_summary);
      layoutTags.put("layout/activity_detail_artist_0", R.layout.activity_detail_artist);
      layoutTags.put("layout/activity_detail_classic_0", R.layout.activity_detail_classic);
      layoutTags.put("layout/activity_detail_new_large_0", R.layout.activity_detail_new_large);
      layoutTags.put("layout/activity_detail_pop_0", R.layout.activity_detail_pop);
      // activity_login and activity_auth_login are separate keys with separate local numbers, 24
      // and 5, and so produce different binding classes: ActivityLoginBinding here.
      layoutTags.put("layout/activity_login_0", R.layout.activity_login);
      layoutTags.put("layout/activity_mine_about_0", R.layout.activity_mine_about);
      layoutTags.put("layout/activity_mine_account_0", R.layout.activity_mine_account);
      layoutTags.put("layout/activity_mine_profile_0", R.layout.activity_mine_profile);
      layoutTags.put("layout/activity_mine_profile_nick_0", R.layout.activity_mine_profile_nick);
      layoutTags.put("layout/activity_mine_profile_signature_0", R.layout.activity_mine_profile_signature);
      layoutTags.put("layout/activity_mine_suggest_0", R.layout.activity_mine_suggest);
      layoutTags.put("layout/activity_my_asset_0", R.layout.activity_my_asset);
      layoutTags.put("layout/activity_my_create_album_0", R.layout.activity_my_create_album);
      layoutTags.put("layout/activity_my_favor_album_0", R.layout.activity_my_favor_album);
      layoutTags.put("layout/activity_my_favor_score_0", R.layout.activity_my_favor_score);
      layoutTags.put("layout/activity_new_detail_album_0", R.layout.activity_new_detail_album);
      layoutTags.put("layout/activity_new_detail_pop_0", R.layout.activity_new_detail_pop);
      layoutTags.put("layout/activity_personal_0", R.layout.activity_personal);
      layoutTags.put("layout/activity_personal_charm_0", R.layout.activity_personal_charm);
      layoutTags.put("layout/activity_playlist_0", R.layout.activity_playlist);
      // Resolves to number 40. The helper's tag check repeats this string exactly, so a change to
      // one copy must be made to the other.
      layoutTags.put("layout/activity_score_order_pay_0", R.layout.activity_score_order_pay);
      layoutTags.put("layout/activity_score_shortvideo_0", R.layout.activity_score_shortvideo);
      layoutTags.put("layout/activity_score_suggest_0", R.layout.activity_score_suggest);
      layoutTags.put("layout/activity_search_0", R.layout.activity_search);
      layoutTags.put("layout/activity_sheet_player_0", R.layout.activity_sheet_player);
      layoutTags.put("layout/activity_shortvideo_library_0", R.layout.activity_shortvideo_library);
      layoutTags.put("layout/activity_shortvideo_player_0", R.layout.activity_shortvideo_player);
      layoutTags.put("layout/activity_shortvideo_publish_0", R.layout.activity_shortvideo_publish);
      layoutTags.put("layout/activity_shortvideo_publishing_0", R.layout.activity_shortvideo_publishing);
      // Number 49, the second-last of the first group, bound as AdBannerBinding.
      layoutTags.put("layout/activity_start_0", R.layout.activity_start);
      // Number 50 is the last that (n - 1) / 50 puts in group 0: 49 / 50 = 0.
      layoutTags.put("layout/activity_topic_detail_0", R.layout.activity_topic_detail);
      // Number 51 starts group 1: (51 - 1) / 50 = 1, so this tag's layout goes to
      // bindLayouts51To100.
      layoutTags.put("layout/activity_topic_plaza_0", R.layout.activity_topic_plaza);
      layoutTags.put("layout/activity_topic_select_0", R.layout.activity_topic_select);
      layoutTags.put("layout/activity_verify_code_0", R.layout.activity_verify_code);
      layoutTags.put("layout/activity_vip_new_info_0", R.layout.activity_vip_new_info);
      // First dialog_ key, number 55. The keys are in alphabetical order, which matches the
      // numbering, but HashMap lookups do not depend on that order.
      layoutTags.put("layout/dialog_advertising_0", R.layout.dialog_advertising);
      layoutTags.put("layout/dialog_album_list_operation_0", R.layout.dialog_album_list_operation);
      layoutTags.put("layout/dialog_all_score_list_operation_0", R.layout.dialog_all_score_list_operation);
      layoutTags.put("layout/dialog_area_picker_0", R.layout.dialog_area_picker);
      layoutTags.put("layout/dialog_charm_date_picker_0", R.layout.dialog_charm_date_picker);
      layoutTags.put("layout/dialog_coupon_0", R.layout.dialog_coupon);
      layoutTags.put("layout/dialog_coupon_success_0", R.layout.dialog_coupon_success);
      layoutTags.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
      layoutTags.put("layout/dialog_detail_pop_comments_0", R.layout.dialog_detail_pop_comments);
      layoutTags.put("layout/dialog_download_more_0", R.layout.dialog_download_more);
      layoutTags.put("layout/dialog_download_send_0", R.layout.dialog_download_send);
      layoutTags.put("layout/dialog_growth_level_up_0", R.layout.dialog_growth_level_up);
      layoutTags.put("layout/dialog_main_competition_0", R.layout.dialog_main_competition);
      layoutTags.put("layout/dialog_music_stand_operation_0", R.layout.dialog_music_stand_operation);
      layoutTags.put("layout/dialog_my_authorized_certificate_0", R.layout.dialog_my_authorized_certificate);
      layoutTags.put("layout/dialog_my_order_more_0", R.layout.dialog_my_order_more);
      layoutTags.put("layout/dialog_personal_video_audit_result_0", R.layout.dialog_personal_video_audit_result);
      // Trace: number 72, handled in bindLayouts51To100, which builds PolicyDialogBindingImpl.
      layoutTags.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      layoutTags.put("layout/dialog_score_comment_0", R.layout.dialog_score_comment);
      layoutTags.put("layout/dialog_score_download_0", R.layout.dialog_score_download);
      layoutTags.put("layout/dialog_score_operation_0", R.layout.dialog_score_operation);
      layoutTags.put("layout/dialog_score_suggest_0", R.layout.dialog_score_suggest);
      layoutTags.put("layout/dialog_select_album_add_0", R.layout.dialog_select_album_add);
      layoutTags.put("layout/dialog_selected_recharge_0", R.layout.dialog_selected_recharge);
      layoutTags.put("layout/dialog_sex_picker_0", R.layout.dialog_sex_picker);
      layoutTags.put("layout/dialog_shortvideo_comments_0", R.layout.dialog_shortvideo_comments);
      layoutTags.put("layout/dialog_shortvideo_got_flower_0", R.layout.dialog_shortvideo_got_flower);
      layoutTags.put("layout/dialog_shortvideo_say_0", R.layout.dialog_shortvideo_say);
      layoutTags.put("layout/dialog_shortvideo_select_score_0", R.layout.dialog_shortvideo_select_score);
      // The layout name itself has words after "count"; only the trailing "_0" belongs to the tag
      // form, giving "layout/dialog_use_sheet_play_count_0" for number 84.
      layoutTags.put("layout/dialog_use_sheet_play_count_0", R.layout.dialog_use_sheet_play_count);
      layoutTags.put("layout/dialog_variable_operation_0", R.layout.dialog_variable_operation);
      // First fragment_ key, number 86, in group (86 - 1) / 50 = 1.
      layoutTags.put("layout/fragment_edit_album_0", R.layout.fragment_edit_album);
      layoutTags.put("layout/fragment_new_edit_album_0", R.layout.fragment_new_edit_album);
      layoutTags.put("layout/fragment_personal_0", R.layout.fragment_personal);
      layoutTags.put("layout/fragment_personal_face_0", R.layout.fragment_personal_face);
      layoutTags.put("layout/fragment_personal_music_stand_0", R.layout.fragment_personal_music_stand);
      layoutTags.put("layout/fragment_personal_short_video_0", R.layout.fragment_personal_short_video);
      layoutTags.put("layout/fragment_score_order_pay_0", R.layout.fragment_score_order_pay);
      layoutTags.put("layout/fragment_tab_find_classification_0", R.layout.fragment_tab_find_classification);
      // Number 94, built as VipItemBinding; its activity_ counterpart, activity_vip_new_info, is
      // number 54 and gets VipDialogBinding.
      layoutTags.put("layout/fragment_vip_new_info_0", R.layout.fragment_vip_new_info);
      // First item_ key, number 95. The name is spelled "ablum" here, and the tag literal in the
      // helper uses the same spelling, so lookups match.
      layoutTags.put("layout/item_ablum_list_operation_0", R.layout.item_ablum_list_operation);
      layoutTags.put("layout/item_album_large_0", R.layout.item_album_large);
      layoutTags.put("layout/item_album_line_simple_0", R.layout.item_album_line_simple);
      layoutTags.put("layout/item_album_small_0", R.layout.item_album_small);
      layoutTags.put("layout/item_artist_grid_0", R.layout.item_artist_grid);
      // Number 100 closes group 1: (100 - 1) / 50 = 1, not 2.
      layoutTags.put("layout/item_artist_line_0", R.layout.item_artist_line);
      // Number 101 opens group 2: (101 - 1) / 50 = 2, so bindLayouts101To150 handles
      // item_artist_line_simple.
      layoutTags.put("layout/item_artist_line_simple_0", R.layout.item_artist_line_simple);
      layoutTags.put("layout/item_artist_recommend_0", R.layout.item_artist_recommend);
      layoutTags.put("layout/item_artist_score_0", R.layout.item_artist_score);
      layoutTags.put("layout/item_cd_bar_0", R.layout.item_cd_bar);
      layoutTags.put("layout/item_cd_detail_head_0", R.layout.item_cd_detail_head);
      layoutTags.put("layout/item_cd_more_0", R.layout.item_cd_more);
      layoutTags.put("layout/item_cd_music_0", R.layout.item_cd_music);
      layoutTags.put("layout/item_classic_cd_0", R.layout.item_classic_cd);
      layoutTags.put("layout/item_classic_composer_0", R.layout.item_classic_composer);
      layoutTags.put("layout/item_classic_composer_with_image_0", R.layout.item_classic_composer_with_image);
      layoutTags.put("layout/item_classic_header_0", R.layout.item_classic_header);
      // Trace: "layout/item_comment_0" becomes number 112, for which CommentItemBinding4 is built.
      layoutTags.put("layout/item_comment_0", R.layout.item_comment);
      layoutTags.put("layout/item_comment_head_0", R.layout.item_comment_head);
      layoutTags.put("layout/item_comment_reply_0", R.layout.item_comment_reply);
      layoutTags.put("layout/item_comment_reply_head_0", R.layout.item_comment_reply_head);
      layoutTags.put("layout/item_common_bar_0", R.layout.item_common_bar);
      layoutTags.put("layout/item_competition_group_0", R.layout.item_competition_group);
      layoutTags.put("layout/item_composer_album_0", R.layout.item_composer_album);
      layoutTags.put("layout/item_composer_album_head_0", R.layout.item_composer_album_head);
      layoutTags.put("layout/item_composer_head_0", R.layout.item_composer_head);
      layoutTags.put("layout/item_composer_works_0", R.layout.item_composer_works);
      layoutTags.put("layout/item_confirm_order_score_0", R.layout.item_confirm_order_score);
      layoutTags.put("layout/item_confirm_order_svip_buy_method_0", R.layout.item_confirm_order_svip_buy_method);
      layoutTags.put("layout/item_confirm_order_svip_buy_method_title_0", R.layout.item_confirm_order_svip_buy_method_title);
      layoutTags.put("layout/item_confirm_order_svip_coupon_0", R.layout.item_confirm_order_svip_coupon);
      layoutTags.put("layout/item_confirm_order_svip_coupon_title_0", R.layout.item_confirm_order_svip_coupon_title);
      layoutTags.put("layout/item_confirm_order_svip_footer_0", R.layout.item_confirm_order_svip_footer);
      layoutTags.put("layout/item_confirm_order_svip_head_0", R.layout.item_confirm_order_svip_head);
      // Number 129, bound as HomeAdBinding4 in bindLayouts101To150.
      layoutTags.put("layout/item_customized_banner_0", R.layout.item_customized_banner);
      layoutTags.put("layout/item_customized_bar_0", R.layout.item_customized_bar);
      layoutTags.put("layout/item_customized_col1_0", R.layout.item_customized_col1);
      layoutTags.put("layout/item_customized_col2_0", R.layout.item_customized_col2);
      layoutTags.put("layout/item_customized_col3_0", R.layout.item_customized_col3);
      layoutTags.put("layout/item_customized_footer_0", R.layout.item_customized_footer);
      layoutTags.put("layout/item_customized_gallery_0", R.layout.item_customized_gallery);
      layoutTags.put("layout/item_customized_gallery_image_0", R.layout.item_customized_gallery_image);
      layoutTags.put("layout/item_customized_icon_0", R.layout.item_customized_icon);
      layoutTags.put("layout/item_customized_list_0", R.layout.item_customized_list);
      layoutTags.put("layout/item_customized_screen_0", R.layout.item_customized_screen);
      layoutTags.put("layout/item_customized_scroll_0", R.layout.item_customized_scroll);
      layoutTags.put("layout/item_customized_search_0", R.layout.item_customized_search);
      layoutTags.put("layout/item_detail_album_bar_0", R.layout.item_detail_album_bar);
      layoutTags.put("layout/item_detail_album_desc_0", R.layout.item_detail_album_desc);
      layoutTags.put("layout/item_detail_album_fans_0", R.layout.item_detail_album_fans);
      layoutTags.put("layout/item_detail_album_fans_list_0", R.layout.item_detail_album_fans_list);
      layoutTags.put("layout/item_detail_album_head_0", R.layout.item_detail_album_head);
      layoutTags.put("layout/item_detail_album_single_0", R.layout.item_detail_album_single);
      layoutTags.put("layout/item_detail_artist_bar_0", R.layout.item_detail_artist_bar);
      layoutTags.put("layout/item_detail_artist_head_0", R.layout.item_detail_artist_head);
      // Number 150, the last in group 2: 149 / 50 = 2.
      layoutTags.put("layout/item_detail_classic_head_0", R.layout.item_detail_classic_head);
      // Number 151 moves to group 3 and bindLayouts151To200.
      layoutTags.put("layout/item_detail_classic_images_0", R.layout.item_detail_classic_images);
      // Trace: number 152, for which ImagePagerBinding is built.
      layoutTags.put("layout/item_detail_large_0", R.layout.item_detail_large);
      layoutTags.put("layout/item_detail_new_album_bar_0", R.layout.item_detail_new_album_bar);
      layoutTags.put("layout/item_detail_new_album_head_0", R.layout.item_detail_new_album_head);
      layoutTags.put("layout/item_detail_new_large_0", R.layout.item_detail_new_large);
      layoutTags.put("layout/item_detail_pop_comment_0", R.layout.item_detail_pop_comment);
      layoutTags.put("layout/item_detail_pop_comment_all_0", R.layout.item_detail_pop_comment_all);
      layoutTags.put("layout/item_detail_pop_comment_empty_0", R.layout.item_detail_pop_comment_empty);
      layoutTags.put("layout/item_detail_pop_comment_first_reply_0", R.layout.item_detail_pop_comment_first_reply);
      layoutTags.put("layout/item_detail_pop_comment_head_0", R.layout.item_detail_pop_comment_head);
      layoutTags.put("layout/item_detail_pop_comment_more_0", R.layout.item_detail_pop_comment_more);
      layoutTags.put("layout/item_detail_pop_comment_reply_0", R.layout.item_detail_pop_comment_reply);
      layoutTags.put("layout/item_detail_pop_head_0", R.layout.item_detail_pop_head);
      layoutTags.put("layout/item_detail_pop_new_comment_all_0", R.layout.item_detail_pop_new_comment_all);
      layoutTags.put("layout/item_detail_pop_new_comment_head_0", R.layout.item_detail_pop_new_comment_head);
      layoutTags.put("layout/item_detail_pop_new_comment_more_0", R.layout.item_detail_pop_new_comment_more);
      layoutTags.put("layout/item_detail_pop_new_info_0", R.layout.item_detail_pop_new_info);
      layoutTags.put("layout/item_detail_pop_new_line_0", R.layout.item_detail_pop_new_line);
      layoutTags.put("layout/item_detail_pop_new_practice_0", R.layout.item_detail_pop_new_practice);
      layoutTags.put("layout/item_detail_pop_new_relative_0", R.layout.item_detail_pop_new_relative);
      layoutTags.put("layout/item_detail_pop_new_relative_shortvideo_0", R.layout.item_detail_pop_new_relative_shortvideo);
      layoutTags.put("layout/item_detail_pop_new_score_play_0", R.layout.item_detail_pop_new_score_play);
      layoutTags.put("layout/item_detail_pop_relative_0", R.layout.item_detail_pop_relative);
      layoutTags.put("layout/item_detail_pop_relative_shortvideo_0", R.layout.item_detail_pop_relative_shortvideo);
      layoutTags.put("layout/item_detail_pop_score_0", R.layout.item_detail_pop_score);
      layoutTags.put("layout/item_detail_pop_score_relative_0", R.layout.item_detail_pop_score_relative);
      layoutTags.put("layout/item_detail_pop_score_relative_short_video_0", R.layout.item_detail_pop_score_relative_short_video);
      // Number 178, for which PopCommentItemBinding is built.
      layoutTags.put("layout/item_detail_score_comment_0", R.layout.item_detail_score_comment);
      layoutTags.put("layout/item_download_complete_0", R.layout.item_download_complete);
      layoutTags.put("layout/item_download_uncomplete_0", R.layout.item_download_uncomplete);
      layoutTags.put("layout/item_find_classification_line_0", R.layout.item_find_classification_line);
      layoutTags.put("layout/item_find_classification_score_0", R.layout.item_find_classification_score);
      layoutTags.put("layout/item_find_classification_type_0", R.layout.item_find_classification_type);
      // Here the layout name itself ends in "_1", so the full key is
      // "layout/item_find_classification_type_1_0"; it maps to number 184 and GroupScrollBinding.
      layoutTags.put("layout/item_find_classification_type_1_0", R.layout.item_find_classification_type_1);
      layoutTags.put("layout/item_find_classification_type_2_0", R.layout.item_find_classification_type_2);
      layoutTags.put("layout/item_find_classification_type_3_0", R.layout.item_find_classification_type_3);
      layoutTags.put("layout/item_find_classification_type_child_0", R.layout.item_find_classification_type_child);
      layoutTags.put("layout/item_find_customized_ablum_0", R.layout.item_find_customized_ablum);
      layoutTags.put("layout/item_find_customized_ablum_head_0", R.layout.item_find_customized_ablum_head);
      layoutTags.put("layout/item_find_customized_ablum_horizontal_0", R.layout.item_find_customized_ablum_horizontal);
      layoutTags.put("layout/item_find_customized_bar_0", R.layout.item_find_customized_bar);
      layoutTags.put("layout/item_find_customized_contribution_0", R.layout.item_find_customized_contribution);
      layoutTags.put("layout/item_find_customized_gallery_image_0", R.layout.item_find_customized_gallery_image);
      layoutTags.put("layout/item_find_customized_hot_rank_0", R.layout.item_find_customized_hot_rank);
      layoutTags.put("layout/item_find_customized_hot_rank_head_0", R.layout.item_find_customized_hot_rank_head);
      layoutTags.put("layout/item_find_customized_hot_rank_horizontal_0", R.layout.item_find_customized_hot_rank_horizontal);
      layoutTags.put("layout/item_find_customized_new_music_0", R.layout.item_find_customized_new_music);
      layoutTags.put("layout/item_find_customized_recommend_0", R.layout.item_find_customized_recommend);
      layoutTags.put("layout/item_find_customized_score_0", R.layout.item_find_customized_score);
      // Number 200, last of group 3: 199 / 50 = 3.
      layoutTags.put("layout/item_find_customized_video_0", R.layout.item_find_customized_video);
      // Number 201 starts group 4, handled by bindLayouts201To250, which builds UserFollowBinding.
      layoutTags.put("layout/item_follow_0", R.layout.item_follow);
      layoutTags.put("layout/item_home_bar_0", R.layout.item_home_bar);
      layoutTags.put("layout/item_home_category_0", R.layout.item_home_category);
      layoutTags.put("layout/item_home_classic_bar_0", R.layout.item_home_classic_bar);
      layoutTags.put("layout/item_home_hot_0", R.layout.item_home_hot);
      layoutTags.put("layout/item_home_hot_more_0", R.layout.item_home_hot_more);
      layoutTags.put("layout/item_home_new_more_0", R.layout.item_home_new_more);
      layoutTags.put("layout/item_home_recommend_banner_0", R.layout.item_home_recommend_banner);
      layoutTags.put("layout/item_home_recommend_gallery_0", R.layout.item_home_recommend_gallery);
      layoutTags.put("layout/item_home_recommend_hot_0", R.layout.item_home_recommend_hot);
      layoutTags.put("layout/item_home_recommend_recommend_0", R.layout.item_home_recommend_recommend);
      layoutTags.put("layout/item_home_recommend_selected_0", R.layout.item_home_recommend_selected);
      // Trace: number 213 yields ScoreEnterBindingImpl.
      layoutTags.put("layout/item_intro_0", R.layout.item_intro);
      layoutTags.put("layout/item_main_promote_user_0", R.layout.item_main_promote_user);
      layoutTags.put("layout/item_mine_bar_0", R.layout.item_mine_bar);
      layoutTags.put("layout/item_music_stand_create_all_score_0", R.layout.item_music_stand_create_all_score);
      layoutTags.put("layout/item_music_stand_create_folder_0", R.layout.item_music_stand_create_folder);
      layoutTags.put("layout/item_music_stand_create_folder_child_0", R.layout.item_music_stand_create_folder_child);
      layoutTags.put("layout/item_music_stand_create_score_head_0", R.layout.item_music_stand_create_score_head);
      layoutTags.put("layout/item_music_stand_favor_folder_0", R.layout.item_music_stand_favor_folder);
      layoutTags.put("layout/item_music_stand_favor_folder_child_0", R.layout.item_music_stand_favor_folder_child);
      layoutTags.put("layout/item_music_stand_favor_score_0", R.layout.item_music_stand_favor_score);
      layoutTags.put("layout/item_music_stand_favor_score_head_0", R.layout.item_music_stand_favor_score_head);
      layoutTags.put("layout/item_music_stand_folder_more_0", R.layout.item_music_stand_folder_more);
      layoutTags.put("layout/item_my_album_created_0", R.layout.item_my_album_created);
      layoutTags.put("layout/item_my_album_default_0", R.layout.item_my_album_default);
      layoutTags.put("layout/item_my_asset_0", R.layout.item_my_asset);
      layoutTags.put("layout/item_my_asset_footer_0", R.layout.item_my_asset_footer);
      layoutTags.put("layout/item_my_asset_head_0", R.layout.item_my_asset_head);
      layoutTags.put("layout/item_my_authorized_bar_0", R.layout.item_my_authorized_bar);
      layoutTags.put("layout/item_my_authorized_score_0", R.layout.item_my_authorized_score);
      layoutTags.put("layout/item_my_coupon_0", R.layout.item_my_coupon);
      layoutTags.put("layout/item_my_favor_score_bar_0", R.layout.item_my_favor_score_bar);
      layoutTags.put("layout/item_my_favor_score_head_0", R.layout.item_my_favor_score_head);
      // Number 235 yields OrderItemBinding2.
      layoutTags.put("layout/item_my_order_0", R.layout.item_my_order);
      layoutTags.put("layout/item_new_my_coupon_0", R.layout.item_new_my_coupon);
      layoutTags.put("layout/item_notification_0", R.layout.item_notification);
      layoutTags.put("layout/item_personal_album_line_0", R.layout.item_personal_album_line);
      layoutTags.put("layout/item_personal_artist_line_0", R.layout.item_personal_artist_line);
      layoutTags.put("layout/item_personal_charm_0", R.layout.item_personal_charm);
      layoutTags.put("layout/item_personal_charm_footer_0", R.layout.item_personal_charm_footer);
      layoutTags.put("layout/item_personal_favor_bar_0", R.layout.item_personal_favor_bar);
      layoutTags.put("layout/item_personal_favor_created_bar_0", R.layout.item_personal_favor_created_bar);
      layoutTags.put("layout/item_personal_favor_head_0", R.layout.item_personal_favor_head);
      layoutTags.put("layout/item_personal_message_head_0", R.layout.item_personal_message_head);
      layoutTags.put("layout/item_personal_music_stand_collect_folder_0", R.layout.item_personal_music_stand_collect_folder);
      layoutTags.put("layout/item_personal_music_stand_collect_folder_child_0", R.layout.item_personal_music_stand_collect_folder_child);
      layoutTags.put("layout/item_personal_music_stand_collect_score_0", R.layout.item_personal_music_stand_collect_score);
      layoutTags.put("layout/item_personal_music_stand_collect_score_head_0", R.layout.item_personal_music_stand_collect_score_head);
      // Number 250, last of group 4: 249 / 50 = 4.
      layoutTags.put("layout/item_personal_music_stand_create_all_score_0", R.layout.item_personal_music_stand_create_all_score);
      // Number 251 begins group 5 and bindLayouts251To300.
      layoutTags.put("layout/item_personal_music_stand_create_folder_0", R.layout.item_personal_music_stand_create_folder);
      layoutTags.put("layout/item_personal_music_stand_create_folder_child_0", R.layout.item_personal_music_stand_create_folder_child);
      layoutTags.put("layout/item_personal_music_stand_create_score_head_0", R.layout.item_personal_music_stand_create_score_head);
      layoutTags.put("layout/item_personal_music_stand_folder_more_0", R.layout.item_personal_music_stand_folder_more);
      layoutTags.put("layout/item_personal_new_blog_0", R.layout.item_personal_new_blog);
      layoutTags.put("layout/item_personal_profile_0", R.layout.item_personal_profile);
      layoutTags.put("layout/item_personal_shortvideo_0", R.layout.item_personal_shortvideo);
      layoutTags.put("layout/item_personal_video_0", R.layout.item_personal_video);
      // Number 259 yields ItemIconBinding.
      layoutTags.put("layout/item_playlist_0", R.layout.item_playlist);
      layoutTags.put("layout/item_plaza_0", R.layout.item_plaza);
      layoutTags.put("layout/item_plaza_gallery_0", R.layout.item_plaza_gallery);
      layoutTags.put("layout/item_plaza_gallery_image_0", R.layout.item_plaza_gallery_image);
      layoutTags.put("layout/item_recommend_music_0", R.layout.item_recommend_music);
      layoutTags.put("layout/item_recommend_shortvideo_0", R.layout.item_recommend_shortvideo);
      layoutTags.put("layout/item_score_detail_line_0", R.layout.item_score_detail_line);
      layoutTags.put("layout/item_score_download_bar_0", R.layout.item_score_download_bar);
      layoutTags.put("layout/item_score_history_0", R.layout.item_score_history);
      layoutTags.put("layout/item_score_line_0", R.layout.item_score_line);
      layoutTags.put("layout/item_score_list_operation_0", R.layout.item_score_list_operation);
      layoutTags.put("layout/item_score_relative_0", R.layout.item_score_relative);
      layoutTags.put("layout/item_score_relative_short_video_0", R.layout.item_score_relative_short_video);
      layoutTags.put("layout/item_score_shortvideo_0", R.layout.item_score_shortvideo);
      layoutTags.put("layout/item_search_bar_history_0", R.layout.item_search_bar_history);
      layoutTags.put("layout/item_search_bar_hot_0", R.layout.item_search_bar_hot);
      layoutTags.put("layout/item_search_hint_0", R.layout.item_search_hint);
      layoutTags.put("layout/item_search_history_0", R.layout.item_search_history);
      layoutTags.put("layout/item_search_hot_0", R.layout.item_search_hot);
      layoutTags.put("layout/item_search_hot_key_0", R.layout.item_search_hot_key);
      layoutTags.put("layout/item_search_keyword_rank_0", R.layout.item_search_keyword_rank);
      // Number 280 yields SearchResultBinding2.
      layoutTags.put("layout/item_search_result_0", R.layout.item_search_result);
      layoutTags.put("layout/item_search_score_line_0", R.layout.item_search_score_line);
      layoutTags.put("layout/item_select_album_0", R.layout.item_select_album);
      layoutTags.put("layout/item_select_album_add_0", R.layout.item_select_album_add);
      layoutTags.put("layout/item_select_album_default_0", R.layout.item_select_album_default);
      layoutTags.put("layout/item_shortvideo_comment_0", R.layout.item_shortvideo_comment);
      layoutTags.put("layout/item_shortvideo_comment_first_reply_0", R.layout.item_shortvideo_comment_first_reply);
      layoutTags.put("layout/item_shortvideo_comment_more_0", R.layout.item_shortvideo_comment_more);
      layoutTags.put("layout/item_shortvideo_comment_reply_0", R.layout.item_shortvideo_comment_reply);
      layoutTags.put("layout/item_shortvideo_library_bar_0", R.layout.item_shortvideo_library_bar);
      layoutTags.put("layout/item_shortvideo_library_default_0", R.layout.item_shortvideo_library_default);
      // Number 291 yields ItemShortvideoPlayerBinding.
      layoutTags.put("layout/item_shortvideo_player_0", R.layout.item_shortvideo_player);
      layoutTags.put("layout/item_shortvideo_plaza_shortvideo_head_0", R.layout.item_shortvideo_plaza_shortvideo_head);
      layoutTags.put("layout/item_shortvideo_plaza_topic_0", R.layout.item_shortvideo_plaza_topic);
      layoutTags.put("layout/item_shortvideo_plaza_topic_head_0", R.layout.item_shortvideo_plaza_topic_head);
      layoutTags.put("layout/item_topic_plaza_0", R.layout.item_topic_plaza);
      layoutTags.put("layout/item_topic_select_0", R.layout.item_topic_select);
      layoutTags.put("layout/item_topic_select_none_0", R.layout.item_topic_select_none);
      layoutTags.put("layout/item_user_country_0", R.layout.item_user_country);
      layoutTags.put("layout/item_variable_operation_0", R.layout.item_variable_operation);
      // Number 300, last of group 5: 299 / 50 = 5.
      layoutTags.put("layout/item_vip_info_0", R.layout.item_vip_info);
      // Number 301 begins the last group, 6, which holds only 29 numbers, 301 to 329.
      layoutTags.put("layout/item_vip_new_info_icon_0", R.layout.item_vip_new_info_icon);
      // First layout_ key, number 302, bound as ContainerBinding2.
      layoutTags.put("layout/layout_auth_skip_0", R.layout.layout_auth_skip);
      layoutTags.put("layout/layout_auth_social_0", R.layout.layout_auth_social);
      layoutTags.put("layout/layout_auth_social_onebind_0", R.layout.layout_auth_social_onebind);
      layoutTags.put("layout/layout_auth_social_onelogin_0", R.layout.layout_auth_social_onelogin);
      layoutTags.put("layout/layout_collect_state_top_list_0", R.layout.layout_collect_state_top_list);
      layoutTags.put("layout/layout_detail_pop_bottom_buy_nor_0", R.layout.layout_detail_pop_bottom_buy_nor);
      layoutTags.put("layout/layout_detail_pop_bottom_buy_sel_0", R.layout.layout_detail_pop_bottom_buy_sel);
      layoutTags.put("layout/layout_list_0", R.layout.layout_list);
      layoutTags.put("layout/layout_personal_new_blog_album_0", R.layout.layout_personal_new_blog_album);
      layoutTags.put("layout/layout_personal_new_blog_short_video_0", R.layout.layout_personal_new_blog_short_video);
      // Number 312 yields LayoutPlayMusicWidgetBinding.
      layoutTags.put("layout/layout_play_music_widget_0", R.layout.layout_play_music_widget);
      layoutTags.put("layout/layout_score_sheet_player_0", R.layout.layout_score_sheet_player);
      layoutTags.put("layout/layout_sheet_player_landscape_bottom_0", R.layout.layout_sheet_player_landscape_bottom);
      layoutTags.put("layout/layout_sheet_player_portrait_bottom_0", R.layout.layout_sheet_player_portrait_bottom);
      layoutTags.put("layout/layout_state_list_0", R.layout.layout_state_list);
      layoutTags.put("layout/layout_state_list_toolbar_0", R.layout.layout_state_list_toolbar);
      layoutTags.put("layout/layout_state_top_list_0", R.layout.layout_state_top_list);
      layoutTags.put("layout/layout_tab_personal_0", R.layout.layout_tab_personal);
      // Number 320 yields ToolbarTitleBinding2.
      layoutTags.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      // First tab_ key, number 321, bound as ListPageBinding2.
      layoutTags.put("layout/tab_artist_0", R.layout.tab_artist);
      layoutTags.put("layout/tab_classic_0", R.layout.tab_classic);
      layoutTags.put("layout/tab_find_0", R.layout.tab_find);
      // Number 324 yields HomeFragmentBindingImpl.
      layoutTags.put("layout/tab_home_0", R.layout.tab_home);
      layoutTags.put("layout/tab_mine_0", R.layout.tab_mine);
      layoutTags.put("layout/tab_music_stand_0", R.layout.tab_music_stand);
      layoutTags.put("layout/tab_plaza_0", R.layout.tab_plaza);
      layoutTags.put("layout/tab_recommend_0", R.layout.tab_recommend);
      // Last key, number 329: (329 - 1) / 50 = 6, bound as TextFrameBinding.
      layoutTags.put("layout/tab_topic_0", R.layout.tab_topic);
    }
  }

  /**
   * Table from small int ids to names, read only by convertBrIdToString.
   */
  public static class BrIdNames {
    /**
     * Holds the 85 entries below, keyed 0 to 84 with no gaps. SparseArray keeps its keys sorted
     * and finds them by binary search.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(85);

    static {
      // Key 0 holds the only name that starts with an underscore; convertBrIdToString(0) returns
      // "_all".
      brNames.put(0, "_all");
      brNames.put(1, "action");
      brNames.put(2, "analyseAction");
      brNames.put(3, "analyseData");
      brNames.put(4, "audition_urtext");
      brNames.put(5, "balance_money");
      brNames.put(6, "change");
      brNames.put(7, "check");
      brNames.put(8, "check_position");
      brNames.put(9, "comment_id");
      brNames.put(10, "count");
      brNames.put(11, "country");
      brNames.put(12, "countryName");
      brNames.put(13, "current");
      brNames.put(14, "currentpositon");
      // convertBrIdToString(15) returns "data".
      brNames.put(15, "data");
      brNames.put(16, "deleteMode");
      brNames.put(17, "desc");
      brNames.put(18, "dialog_type");
      brNames.put(19, "distance");
      brNames.put(20, "download_complete");
      brNames.put(21, "duration");
      brNames.put(22, "editMode");
      brNames.put(23, "face");
      brNames.put(24, "filterdate");
      brNames.put(25, "first");
      brNames.put(26, "firstScoreCover");
      brNames.put(27, "four");
      brNames.put(28, "groupId");
      brNames.put(29, "groupPosition");
      brNames.put(30, "hasMore");
      brNames.put(31, "hideFollow");
      brNames.put(32, "imageCount");
      brNames.put(33, "imageRes");
      brNames.put(34, "imageUrl");
      brNames.put(35, "imageurl");
      brNames.put(36, "index");
      brNames.put(37, "isNew");
      brNames.put(38, "isVip");
      brNames.put(39, "is_search");
      brNames.put(40, "isexpand");
      brNames.put(41, "item");
      brNames.put(42, "jianpu");
      brNames.put(43, "lastLoginType");
      // Keys 34 and 35 hold names that differ only in letter case; lookups are by int, so both can
      // exist side by side.
      brNames.put(44, "level");
      brNames.put(45, "msylse");
      brNames.put(46, "music");
      brNames.put(47, "myid");
      brNames.put(48, "myself");
      brNames.put(49, "myuid");
      brNames.put(50, "name");
      // convertBrIdToString(41) returns "item".
      brNames.put(51, "nickname");
      brNames.put(52, "num");
      brNames.put(53, "okvalue");
      brNames.put(54, "paused");
      brNames.put(55, "payMethod");
      brNames.put(56, "play");
      brNames.put(57, "popstate");
      brNames.put(58, "position");
      brNames.put(59, "price");
      brNames.put(60, "progress");
      brNames.put(61, "progresstext");
      brNames.put(62, "published");
      brNames.put(63, "score_id");
      brNames.put(64, "score_name");
      brNames.put(65, "second");
      brNames.put(66, "selectFile");
      brNames.put(67, "selectMode");
      brNames.put(68, "self");
      brNames.put(69, "sheetstate");
      brNames.put(70, "showDelete");
      brNames.put(71, "show_count");
      brNames.put(72, "size");
      brNames.put(73, "state");
      brNames.put(74, "status");
      brNames.put(75, "sub_color");
      brNames.put(76, "systemWindowInsetTop");
      brNames.put(77, "three");
      brNames.put(78, "title");
      brNames.put(79, "title_color");
      brNames.put(80, "topicId");
      brNames.put(81, "topicTitle");
      brNames.put(82, "type");
      brNames.put(83, "uid");
      // 84 is the highest key, so convertBrIdToString(85), or any negative id, returns null.
      brNames.put(84, "url");
    }
  }

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as an unknown layout; a layout given 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITYARTISTLIBRARY = 1;

  private static final int LAYOUT_ACTIVITYAUTHBINDEMAIL = 2;

  private static final int LAYOUT_ACTIVITYAUTHBINDPHONE = 3;

  private static final int LAYOUT_ACTIVITYAUTHFORGET = 4;

  private static final int LAYOUT_ACTIVITYAUTHLOGIN = 5;

  private static final int LAYOUT_ACTIVITYAUTHREGISTER = 6;

  private static final int LAYOUT_ACTIVITYAUTHRESETPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYAUTHVERIFYCODE = 8;

  private static final int LAYOUT_ACTIVITYBALANCERECHARGE = 9;

  private static final int LAYOUT_ACTIVITYCDDETAIL = 10;

  private static final int LAYOUT_ACTIVITYCLASSICLIBRARY = 11;

  private static final int LAYOUT_ACTIVITYCOMPETITIONSELECTGROUP = 12;

  private static final int LAYOUT_ACTIVITYCONFIRMORDERSCORE = 13;

  private static final int LAYOUT_ACTIVITYCONFIRMORDERSVIP = 14;

  private static final int LAYOUT_ACTIVITYCONFIRMRECHARGESCORE = 15;

  private static final int LAYOUT_ACTIVITYCREATEDALBUM = 16;

  private static final int LAYOUT_ACTIVITYDETAILALBUM = 17;

  private static final int LAYOUT_ACTIVITYDETAILALBUMNAME = 18;

  private static final int LAYOUT_ACTIVITYDETAILALBUMSUMMARY = 19;

  private static final int LAYOUT_ACTIVITYDETAILARTIST = 20;

  private static final int LAYOUT_ACTIVITYDETAILCLASSIC = 21;

  private static final int LAYOUT_ACTIVITYDETAILNEWLARGE = 22;

  private static final int LAYOUT_ACTIVITYDETAILPOP = 23;

  private static final int LAYOUT_ACTIVITYLOGIN = 24;

  private static final int LAYOUT_ACTIVITYMINEABOUT = 25;

  private static final int LAYOUT_ACTIVITYMINEACCOUNT = 26;

  private static final int LAYOUT_ACTIVITYMINEPROFILE = 27;

  private static final int LAYOUT_ACTIVITYMINEPROFILENICK = 28;

  private static final int LAYOUT_ACTIVITYMINEPROFILESIGNATURE = 29;

  private static final int LAYOUT_ACTIVITYMINESUGGEST = 30;

  private static final int LAYOUT_ACTIVITYMYASSET = 31;

  private static final int LAYOUT_ACTIVITYMYCREATEALBUM = 32;

  private static final int LAYOUT_ACTIVITYMYFAVORALBUM = 33;

  private static final int LAYOUT_ACTIVITYMYFAVORSCORE = 34;

  private static final int LAYOUT_ACTIVITYNEWDETAILALBUM = 35;

  private static final int LAYOUT_ACTIVITYNEWDETAILPOP = 36;

  private static final int LAYOUT_ACTIVITYPERSONAL = 37;

  private static final int LAYOUT_ACTIVITYPERSONALCHARM = 38;

  private static final int LAYOUT_ACTIVITYPLAYLIST = 39;

  private static final int LAYOUT_ACTIVITYSCOREORDERPAY = 40;

  private static final int LAYOUT_ACTIVITYSCORESHORTVIDEO = 41;

  private static final int LAYOUT_ACTIVITYSCORESUGGEST = 42;

  private static final int LAYOUT_ACTIVITYSEARCH = 43;

  private static final int LAYOUT_ACTIVITYSHEETPLAYER = 44;

  private static final int LAYOUT_ACTIVITYSHORTVIDEOLIBRARY = 45;

  private static final int LAYOUT_ACTIVITYSHORTVIDEOPLAYER = 46;

  private static final int LAYOUT_ACTIVITYSHORTVIDEOPUBLISH = 47;

  private static final int LAYOUT_ACTIVITYSHORTVIDEOPUBLISHING = 48;

  private static final int LAYOUT_ACTIVITYSTART = 49;

  /**
   * 50 is the last number routed to bindLayouts1To50, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 50;

  /**
   * 51 is the first number routed to bindLayouts51To100, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYTOPICPLAZA = 51;

  private static final int LAYOUT_ACTIVITYTOPICSELECT = 52;

  private static final int LAYOUT_ACTIVITYVERIFYCODE = 53;

  private static final int LAYOUT_ACTIVITYVIPNEWINFO = 54;

  /**
   * Dialog layouts start at 55, so the second group mixes the last four activity_ layouts with
   * dialog_ ones; the grouping depends only on the number.
   */
  private static final int LAYOUT_DIALOGADVERTISING = 55;

  private static final int LAYOUT_DIALOGALBUMLISTOPERATION = 56;

  private static final int LAYOUT_DIALOGALLSCORELISTOPERATION = 57;

  private static final int LAYOUT_DIALOGAREAPICKER = 58;

  private static final int LAYOUT_DIALOGCHARMDATEPICKER = 59;

  private static final int LAYOUT_DIALOGCOUPON = 60;

  private static final int LAYOUT_DIALOGCOUPONSUCCESS = 61;

  private static final int LAYOUT_DIALOGDATEPICKER = 62;

  private static final int LAYOUT_DIALOGDETAILPOPCOMMENTS = 63;

  private static final int LAYOUT_DIALOGDOWNLOADMORE = 64;

  private static final int LAYOUT_DIALOGDOWNLOADSEND = 65;

  private static final int LAYOUT_DIALOGGROWTHLEVELUP = 66;

  private static final int LAYOUT_DIALOGMAINCOMPETITION = 67;

  private static final int LAYOUT_DIALOGMUSICSTANDOPERATION = 68;

  private static final int LAYOUT_DIALOGMYAUTHORIZEDCERTIFICATE = 69;

  private static final int LAYOUT_DIALOGMYORDERMORE = 70;

  private static final int LAYOUT_DIALOGPERSONALVIDEOAUDITRESULT = 71;

  private static final int LAYOUT_DIALOGPRIVACY = 72;

  private static final int LAYOUT_DIALOGSCORECOMMENT = 73;

  private static final int LAYOUT_DIALOGSCOREDOWNLOAD = 74;

  private static final int LAYOUT_DIALOGSCOREOPERATION = 75;

  private static final int LAYOUT_DIALOGSCORESUGGEST = 76;

  private static final int LAYOUT_DIALOGSELECTALBUMADD = 77;

  private static final int LAYOUT_DIALOGSELECTEDRECHARGE = 78;

  private static final int LAYOUT_DIALOGSEXPICKER = 79;

  private static final int LAYOUT_DIALOGSHORTVIDEOCOMMENTS = 80;

  private static final int LAYOUT_DIALOGSHORTVIDEOGOTFLOWER = 81;

  private static final int LAYOUT_DIALOGSHORTVIDEOSAY = 82;

  private static final int LAYOUT_DIALOGSHORTVIDEOSELECTSCORE = 83;

  private static final int LAYOUT_DIALOGUSESHEETPLAYCOUNT = 84;

  private static final int LAYOUT_DIALOGVARIABLEOPERATION = 85;

  /**
   * Fragment layouts run from 86 to 94, all inside group 1.
   */
  private static final int LAYOUT_FRAGMENTEDITALBUM = 86;

  private static final int LAYOUT_FRAGMENTNEWEDITALBUM = 87;

  private static final int LAYOUT_FRAGMENTPERSONAL = 88;

  private static final int LAYOUT_FRAGMENTPERSONALFACE = 89;

  private static final int LAYOUT_FRAGMENTPERSONALMUSICSTAND = 90;

  private static final int LAYOUT_FRAGMENTPERSONALSHORTVIDEO = 91;

  private static final int LAYOUT_FRAGMENTSCOREORDERPAY = 92;

  private static final int LAYOUT_FRAGMENTTABFINDCLASSIFICATION = 93;

  private static final int LAYOUT_FRAGMENTVIPNEWINFO = 94;

  /**
   * Item layouts start at 95 and run to 301, across five groups.
   */
  private static final int LAYOUT_ITEMABLUMLISTOPERATION = 95;

  private static final int LAYOUT_ITEMALBUMLARGE = 96;

  private static final int LAYOUT_ITEMALBUMLINESIMPLE = 97;

  private static final int LAYOUT_ITEMALBUMSMALL = 98;

  private static final int LAYOUT_ITEMARTISTGRID = 99;

  /**
   * 100 stays in group 1 because the division uses 99, not 100.
   */
  private static final int LAYOUT_ITEMARTISTLINE = 100;

  /**
   * 101 is the first number routed to bindLayouts101To150.
   */
  private static final int LAYOUT_ITEMARTISTLINESIMPLE = 101;

  private static final int LAYOUT_ITEMARTISTRECOMMEND = 102;

  private static final int LAYOUT_ITEMARTISTSCORE = 103;

  private static final int LAYOUT_ITEMCDBAR = 104;

  private static final int LAYOUT_ITEMCDDETAILHEAD = 105;

  private static final int LAYOUT_ITEMCDMORE = 106;

  private static final int LAYOUT_ITEMCDMUSIC = 107;

  private static final int LAYOUT_ITEMCLASSICCD = 108;

  private static final int LAYOUT_ITEMCLASSICCOMPOSER = 109;

  private static final int LAYOUT_ITEMCLASSICCOMPOSERWITHIMAGE = 110;

  private static final int LAYOUT_ITEMCLASSICHEADER = 111;

  private static final int LAYOUT_ITEMCOMMENT = 112;

  private static final int LAYOUT_ITEMCOMMENTHEAD = 113;

  private static final int LAYOUT_ITEMCOMMENTREPLY = 114;

  private static final int LAYOUT_ITEMCOMMENTREPLYHEAD = 115;

  private static final int LAYOUT_ITEMCOMMONBAR = 116;

  private static final int LAYOUT_ITEMCOMPETITIONGROUP = 117;

  private static final int LAYOUT_ITEMCOMPOSERALBUM = 118;

  private static final int LAYOUT_ITEMCOMPOSERALBUMHEAD = 119;

  private static final int LAYOUT_ITEMCOMPOSERHEAD = 120;

  private static final int LAYOUT_ITEMCOMPOSERWORKS = 121;

  private static final int LAYOUT_ITEMCONFIRMORDERSCORE = 122;

  private static final int LAYOUT_ITEMCONFIRMORDERSVIPBUYMETHOD = 123;

  private static final int LAYOUT_ITEMCONFIRMORDERSVIPBUYMETHODTITLE = 124;

  private static final int LAYOUT_ITEMCONFIRMORDERSVIPCOUPON = 125;

  private static final int LAYOUT_ITEMCONFIRMORDERSVIPCOUPONTITLE = 126;

  private static final int LAYOUT_ITEMCONFIRMORDERSVIPFOOTER = 127;

  private static final int LAYOUT_ITEMCONFIRMORDERSVIPHEAD = 128;

  private static final int LAYOUT_ITEMCUSTOMIZEDBANNER = 129;

  private static final int LAYOUT_ITEMCUSTOMIZEDBAR = 130;

  private static final int LAYOUT_ITEMCUSTOMIZEDCOL1 = 131;

  private static final int LAYOUT_ITEMCUSTOMIZEDCOL2 = 132;

  private static final int LAYOUT_ITEMCUSTOMIZEDCOL3 = 133;

  private static final int LAYOUT_ITEMCUSTOMIZEDFOOTER = 134;

  private static final int LAYOUT_ITEMCUSTOMIZEDGALLERY = 135;

  private static final int LAYOUT_ITEMCUSTOMIZEDGALLERYIMAGE = 136;

  private static final int LAYOUT_ITEMCUSTOMIZEDICON = 137;

  private static final int LAYOUT_ITEMCUSTOMIZEDLIST = 138;

  private static final int LAYOUT_ITEMCUSTOMIZEDSCREEN = 139;

  private static final int LAYOUT_ITEMCUSTOMIZEDSCROLL = 140;

  private static final int LAYOUT_ITEMCUSTOMIZEDSEARCH = 141;

  private static final int LAYOUT_ITEMDETAILALBUMBAR = 142;

  private static final int LAYOUT_ITEMDETAILALBUMDESC = 143;

  private static final int LAYOUT_ITEMDETAILALBUMFANS = 144;

  private static final int LAYOUT_ITEMDETAILALBUMFANSLIST = 145;

  private static final int LAYOUT_ITEMDETAILALBUMHEAD = 146;

  private static final int LAYOUT_ITEMDETAILALBUMSINGLE = 147;

  private static final int LAYOUT_ITEMDETAILARTISTBAR = 148;

  private static final int LAYOUT_ITEMDETAILARTISTHEAD = 149;

  /**
   * 150 is the last number routed to bindLayouts101To150: 149 / 50 = 2.
   */
  private static final int LAYOUT_ITEMDETAILCLASSICHEAD = 150;

  /**
   * 151 is the first number routed to bindLayouts151To200.
   */
  private static final int LAYOUT_ITEMDETAILCLASSICIMAGES = 151;

  private static final int LAYOUT_ITEMDETAILLARGE = 152;

  private static final int LAYOUT_ITEMDETAILNEWALBUMBAR = 153;

  private static final int LAYOUT_ITEMDETAILNEWALBUMHEAD = 154;

  private static final int LAYOUT_ITEMDETAILNEWLARGE = 155;

  private static final int LAYOUT_ITEMDETAILPOPCOMMENT = 156;

  private static final int LAYOUT_ITEMDETAILPOPCOMMENTALL = 157;

  private static final int LAYOUT_ITEMDETAILPOPCOMMENTEMPTY = 158;

  private static final int LAYOUT_ITEMDETAILPOPCOMMENTFIRSTREPLY = 159;

  private static final int LAYOUT_ITEMDETAILPOPCOMMENTHEAD = 160;

  private static final int LAYOUT_ITEMDETAILPOPCOMMENTMORE = 161;

  private static final int LAYOUT_ITEMDETAILPOPCOMMENTREPLY = 162;

  private static final int LAYOUT_ITEMDETAILPOPHEAD = 163;

  private static final int LAYOUT_ITEMDETAILPOPNEWCOMMENTALL = 164;

  private static final int LAYOUT_ITEMDETAILPOPNEWCOMMENTHEAD = 165;

  private static final int LAYOUT_ITEMDETAILPOPNEWCOMMENTMORE = 166;

  private static final int LAYOUT_ITEMDETAILPOPNEWINFO = 167;

  private static final int LAYOUT_ITEMDETAILPOPNEWLINE = 168;

  private static final int LAYOUT_ITEMDETAILPOPNEWPRACTICE = 169;

  private static final int LAYOUT_ITEMDETAILPOPNEWRELATIVE = 170;

  private static final int LAYOUT_ITEMDETAILPOPNEWRELATIVESHORTVIDEO = 171;

  private static final int LAYOUT_ITEMDETAILPOPNEWSCOREPLAY = 172;

  private static final int LAYOUT_ITEMDETAILPOPRELATIVE = 173;

  private static final int LAYOUT_ITEMDETAILPOPRELATIVESHORTVIDEO = 174;

  private static final int LAYOUT_ITEMDETAILPOPSCORE = 175;

  private static final int LAYOUT_ITEMDETAILPOPSCORERELATIVE = 176;

  private static final int LAYOUT_ITEMDETAILPOPSCORERELATIVESHORTVIDEO = 177;

  private static final int LAYOUT_ITEMDETAILSCORECOMMENT = 178;

  private static final int LAYOUT_ITEMDOWNLOADCOMPLETE = 179;

  private static final int LAYOUT_ITEMDOWNLOADUNCOMPLETE = 180;

  private static final int LAYOUT_ITEMFINDCLASSIFICATIONLINE = 181;

  private static final int LAYOUT_ITEMFINDCLASSIFICATIONSCORE = 182;

  private static final int LAYOUT_ITEMFINDCLASSIFICATIONTYPE = 183;

  /**
   * The digit in this name comes from the layout's own "_1"; the value 184 is unrelated to it.
   */
  private static final int LAYOUT_ITEMFINDCLASSIFICATIONTYPE1 = 184;

  private static final int LAYOUT_ITEMFINDCLASSIFICATIONTYPE2 = 185;

  private static final int LAYOUT_ITEMFINDCLASSIFICATIONTYPE3 = 186;

  private static final int LAYOUT_ITEMFINDCLASSIFICATIONTYPECHILD = 187;

  private static final int LAYOUT_ITEMFINDCUSTOMIZEDABLUM = 188;

  private static final int LAYOUT_ITEMFINDCUSTOMIZEDABLUMHEAD = 189;

  private static final int LAYOUT_ITEMFINDCUSTOMIZEDABLUMHORIZONTAL = 190;

  private static final int LAYOUT_ITEMFINDCUSTOMIZEDBAR = 191;

  private static final int LAYOUT_ITEMFINDCUSTOMIZEDCONTRIBUTION = 192;

  private static final int LAYOUT_ITEMFINDCUSTOMIZEDGALLERYIMAGE = 193;

  private static final int LAYOUT_ITEMFINDCUSTOMIZEDHOTRANK = 194;

  private static final int LAYOUT_ITEMFINDCUSTOMIZEDHOTRANKHEAD = 195;

  private static final int LAYOUT_ITEMFINDCUSTOMIZEDHOTRANKHORIZONTAL = 196;

  private static final int LAYOUT_ITEMFINDCUSTOMIZEDNEWMUSIC = 197;

  private static final int LAYOUT_ITEMFINDCUSTOMIZEDRECOMMEND = 198;

  private static final int LAYOUT_ITEMFINDCUSTOMIZEDSCORE = 199;

  /**
   * 200 is the last number routed to bindLayouts151To200.
   */
  private static final int LAYOUT_ITEMFINDCUSTOMIZEDVIDEO = 200;

  /**
   * 201 is the first number routed to bindLayouts201To250.
   */
  private static final int LAYOUT_ITEMFOLLOW = 201;

  private static final int LAYOUT_ITEMHOMEBAR = 202;

  private static final int LAYOUT_ITEMHOMECATEGORY = 203;

  private static final int LAYOUT_ITEMHOMECLASSICBAR = 204;

  private static final int LAYOUT_ITEMHOMEHOT = 205;

  private static final int LAYOUT_ITEMHOMEHOTMORE = 206;

  private static final int LAYOUT_ITEMHOMENEWMORE = 207;

  private static final int LAYOUT_ITEMHOMERECOMMENDBANNER = 208;

  private static final int LAYOUT_ITEMHOMERECOMMENDGALLERY = 209;

  private static final int LAYOUT_ITEMHOMERECOMMENDHOT = 210;

  private static final int LAYOUT_ITEMHOMERECOMMENDRECOMMEND = 211;

  private static final int LAYOUT_ITEMHOMERECOMMENDSELECTED = 212;

  private static final int LAYOUT_ITEMINTRO = 213;

  private static final int LAYOUT_ITEMMAINPROMOTEUSER = 214;

  private static final int LAYOUT_ITEMMINEBAR = 215;

  private static final int LAYOUT_ITEMMUSICSTANDCREATEALLSCORE = 216;

  private static final int LAYOUT_ITEMMUSICSTANDCREATEFOLDER = 217;

  private static final int LAYOUT_ITEMMUSICSTANDCREATEFOLDERCHILD = 218;

  private static final int LAYOUT_ITEMMUSICSTANDCREATESCOREHEAD = 219;

  private static final int LAYOUT_ITEMMUSICSTANDFAVORFOLDER = 220;

  private static final int LAYOUT_ITEMMUSICSTANDFAVORFOLDERCHILD = 221;

  private static final int LAYOUT_ITEMMUSICSTANDFAVORSCORE = 222;

  private static final int LAYOUT_ITEMMUSICSTANDFAVORSCOREHEAD = 223;

  private static final int LAYOUT_ITEMMUSICSTANDFOLDERMORE = 224;

  private static final int LAYOUT_ITEMMYALBUMCREATED = 225;

  private static final int LAYOUT_ITEMMYALBUMDEFAULT = 226;

  private static final int LAYOUT_ITEMMYASSET = 227;

  private static final int LAYOUT_ITEMMYASSETFOOTER = 228;

  private static final int LAYOUT_ITEMMYASSETHEAD = 229;

  private static final int LAYOUT_ITEMMYAUTHORIZEDBAR = 230;

  private static final int LAYOUT_ITEMMYAUTHORIZEDSCORE = 231;

  private static final int LAYOUT_ITEMMYCOUPON = 232;

  private static final int LAYOUT_ITEMMYFAVORSCOREBAR = 233;

  private static final int LAYOUT_ITEMMYFAVORSCOREHEAD = 234;

  private static final int LAYOUT_ITEMMYORDER = 235;

  private static final int LAYOUT_ITEMNEWMYCOUPON = 236;

  private static final int LAYOUT_ITEMNOTIFICATION = 237;

  private static final int LAYOUT_ITEMPERSONALALBUMLINE = 238;

  private static final int LAYOUT_ITEMPERSONALARTISTLINE = 239;

  private static final int LAYOUT_ITEMPERSONALCHARM = 240;

  private static final int LAYOUT_ITEMPERSONALCHARMFOOTER = 241;

  private static final int LAYOUT_ITEMPERSONALFAVORBAR = 242;

  private static final int LAYOUT_ITEMPERSONALFAVORCREATEDBAR = 243;

  private static final int LAYOUT_ITEMPERSONALFAVORHEAD = 244;

  private static final int LAYOUT_ITEMPERSONALMESSAGEHEAD = 245;

  private static final int LAYOUT_ITEMPERSONALMUSICSTANDCOLLECTFOLDER = 246;

  private static final int LAYOUT_ITEMPERSONALMUSICSTANDCOLLECTFOLDERCHILD = 247;

  private static final int LAYOUT_ITEMPERSONALMUSICSTANDCOLLECTSCORE = 248;

  private static final int LAYOUT_ITEMPERSONALMUSICSTANDCOLLECTSCOREHEAD = 249;

  /**
   * 250 is the last number routed to bindLayouts201To250.
   */
  private static final int LAYOUT_ITEMPERSONALMUSICSTANDCREATEALLSCORE = 250;

  /**
   * 251 is the first number routed to bindLayouts251To300.
   */
  private static final int LAYOUT_ITEMPERSONALMUSICSTANDCREATEFOLDER = 251;

  private static final int LAYOUT_ITEMPERSONALMUSICSTANDCREATEFOLDERCHILD = 252;

  private static final int LAYOUT_ITEMPERSONALMUSICSTANDCREATESCOREHEAD = 253;

  private static final int LAYOUT_ITEMPERSONALMUSICSTANDFOLDERMORE = 254;

  private static final int LAYOUT_ITEMPERSONALNEWBLOG = 255;

  private static final int LAYOUT_ITEMPERSONALPROFILE = 256;

  private static final int LAYOUT_ITEMPERSONALSHORTVIDEO = 257;

  private static final int LAYOUT_ITEMPERSONALVIDEO = 258;

  private static final int LAYOUT_ITEMPLAYLIST = 259;

  private static final int LAYOUT_ITEMPLAZA = 260;

  private static final int LAYOUT_ITEMPLAZAGALLERY = 261;

  private static final int LAYOUT_ITEMPLAZAGALLERYIMAGE = 262;

  private static final int LAYOUT_ITEMRECOMMENDMUSIC = 263;

  private static final int LAYOUT_ITEMRECOMMENDSHORTVIDEO = 264;

  private static final int LAYOUT_ITEMSCOREDETAILLINE = 265;

  private static final int LAYOUT_ITEMSCOREDOWNLOADBAR = 266;

  private static final int LAYOUT_ITEMSCOREHISTORY = 267;

  private static final int LAYOUT_ITEMSCORELINE = 268;

  private static final int LAYOUT_ITEMSCORELISTOPERATION = 269;

  private static final int LAYOUT_ITEMSCORERELATIVE = 270;

  private static final int LAYOUT_ITEMSCORERELATIVESHORTVIDEO = 271;

  private static final int LAYOUT_ITEMSCORESHORTVIDEO = 272;

  private static final int LAYOUT_ITEMSEARCHBARHISTORY = 273;

  private static final int LAYOUT_ITEMSEARCHBARHOT = 274;

  private static final int LAYOUT_ITEMSEARCHHINT = 275;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 276;

  private static final int LAYOUT_ITEMSEARCHHOT = 277;

  private static final int LAYOUT_ITEMSEARCHHOTKEY = 278;

  private static final int LAYOUT_ITEMSEARCHKEYWORDRANK = 279;

  private static final int LAYOUT_ITEMSEARCHRESULT = 280;

  private static final int LAYOUT_ITEMSEARCHSCORELINE = 281;

  private static final int LAYOUT_ITEMSELECTALBUM = 282;

  private static final int LAYOUT_ITEMSELECTALBUMADD = 283;

  private static final int LAYOUT_ITEMSELECTALBUMDEFAULT = 284;

  private static final int LAYOUT_ITEMSHORTVIDEOCOMMENT = 285;

  private static final int LAYOUT_ITEMSHORTVIDEOCOMMENTFIRSTREPLY = 286;

  private static final int LAYOUT_ITEMSHORTVIDEOCOMMENTMORE = 287;

  private static final int LAYOUT_ITEMSHORTVIDEOCOMMENTREPLY = 288;

  private static final int LAYOUT_ITEMSHORTVIDEOLIBRARYBAR = 289;

  private static final int LAYOUT_ITEMSHORTVIDEOLIBRARYDEFAULT = 290;

  private static final int LAYOUT_ITEMSHORTVIDEOPLAYER = 291;

  private static final int LAYOUT_ITEMSHORTVIDEOPLAZASHORTVIDEOHEAD = 292;

  private static final int LAYOUT_ITEMSHORTVIDEOPLAZATOPIC = 293;

  private static final int LAYOUT_ITEMSHORTVIDEOPLAZATOPICHEAD = 294;

  private static final int LAYOUT_ITEMTOPICPLAZA = 295;

  private static final int LAYOUT_ITEMTOPICSELECT = 296;

  private static final int LAYOUT_ITEMTOPICSELECTNONE = 297;

  private static final int LAYOUT_ITEMUSERCOUNTRY = 298;

  private static final int LAYOUT_ITEMVARIABLEOPERATION = 299;

  /**
   * 300 is the last number routed to bindLayouts251To300.
   */
  private static final int LAYOUT_ITEMVIPINFO = 300;

  /**
   * 301 is the first number routed to bindLayouts301To329.
   */
  private static final int LAYOUT_ITEMVIPNEWINFOICON = 301;

  /**
   * Layout_ layouts run from 302 to 320.
   */
  private static final int LAYOUT_LAYOUTAUTHSKIP = 302;

  private static final int LAYOUT_LAYOUTAUTHSOCIAL = 303;

  private static final int LAYOUT_LAYOUTAUTHSOCIALONEBIND = 304;

  private static final int LAYOUT_LAYOUTAUTHSOCIALONELOGIN = 305;

  private static final int LAYOUT_LAYOUTCOLLECTSTATETOPLIST = 306;

  private static final int LAYOUT_LAYOUTDETAILPOPBOTTOMBUYNOR = 307;

  private static final int LAYOUT_LAYOUTDETAILPOPBOTTOMBUYSEL = 308;

  private static final int LAYOUT_LAYOUTLIST = 309;

  private static final int LAYOUT_LAYOUTPERSONALNEWBLOGALBUM = 310;

  private static final int LAYOUT_LAYOUTPERSONALNEWBLOGSHORTVIDEO = 311;

  private static final int LAYOUT_LAYOUTPLAYMUSICWIDGET = 312;

  private static final int LAYOUT_LAYOUTSCORESHEETPLAYER = 313;

  private static final int LAYOUT_LAYOUTSHEETPLAYERLANDSCAPEBOTTOM = 314;

  private static final int LAYOUT_LAYOUTSHEETPLAYERPORTRAITBOTTOM = 315;

  private static final int LAYOUT_LAYOUTSTATELIST = 316;

  private static final int LAYOUT_LAYOUTSTATELISTTOOLBAR = 317;

  private static final int LAYOUT_LAYOUTSTATETOPLIST = 318;

  private static final int LAYOUT_LAYOUTTABPERSONAL = 319;

  private static final int LAYOUT_LAYOUTTOOLBAR = 320;

  /**
   * Tab layouts run from 321 to 329, the end of the numbering.
   */
  private static final int LAYOUT_TABARTIST = 321;

  private static final int LAYOUT_TABCLASSIC = 322;

  private static final int LAYOUT_TABFIND = 323;

  private static final int LAYOUT_TABHOME = 324;

  private static final int LAYOUT_TABMINE = 325;

  private static final int LAYOUT_TABMUSICSTAND = 326;

  private static final int LAYOUT_TABPLAZA = 327;

  private static final int LAYOUT_TABRECOMMEND = 328;

  /**
   * Highest number. A new layout given 330 would compute (330 - 1) / 50 = 6 and go to
   * bindLayouts301To329, so that method would need a case for it; 351 and above would give 7, for
   * which getDataBinder has no case and returns null.
   */
  private static final int LAYOUT_TABTOPIC = 329;

  /**
   * Maps each R.layout int to its local number from 1 to 329; the capacity of 329 matches the puts
   * below. getDataBinder is the only reader here, and an int that was never put reads back as 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(329);

  static {
    // First entry: activity_artist_library is stored as 1 and leads to MainListBinding.
    layoutIds.put(R.layout.activity_artist_library, LAYOUT_ACTIVITYARTISTLIBRARY);
    layoutIds.put(R.layout.activity_auth_bind_email, LAYOUT_ACTIVITYAUTHBINDEMAIL);
    layoutIds.put(R.layout.activity_auth_bind_phone, LAYOUT_ACTIVITYAUTHBINDPHONE);
    layoutIds.put(R.layout.activity_auth_forget, LAYOUT_ACTIVITYAUTHFORGET);
    layoutIds.put(R.layout.activity_auth_login, LAYOUT_ACTIVITYAUTHLOGIN);
    layoutIds.put(R.layout.activity_auth_register, LAYOUT_ACTIVITYAUTHREGISTER);
    layoutIds.put(R.layout.activity_auth_reset_password, LAYOUT_ACTIVITYAUTHRESETPASSWORD);
    layoutIds.put(R.layout.activity_auth_verify_code, LAYOUT_ACTIVITYAUTHVERIFYCODE);
    layoutIds.put(R.layout.activity_balance_recharge, LAYOUT_ACTIVITYBALANCERECHARGE);
    layoutIds.put(R.layout.activity_cd_detail, LAYOUT_ACTIVITYCDDETAIL);
    layoutIds.put(R.layout.activity_classic_library, LAYOUT_ACTIVITYCLASSICLIBRARY);
    layoutIds.put(R.layout.activity_competition_select_group, LAYOUT_ACTIVITYCOMPETITIONSELECTGROUP);
    layoutIds.put(R.layout.activity_confirm_order_score, LAYOUT_ACTIVITYCONFIRMORDERSCORE);
    layoutIds.put(R.layout.activity_confirm_order_svip, LAYOUT_ACTIVITYCONFIRMORDERSVIP);
    layoutIds.put(R.layout.activity_confirm_recharge_score, LAYOUT_ACTIVITYCONFIRMRECHARGESCORE);
    layoutIds.put(R.layout.activity_created_album, LAYOUT_ACTIVITYCREATEDALBUM);
    // activity_detail_album is stored as 17; getDataBinder computes (17 - 1) / 50 = 0 and calls
    // bindLayouts1To50.
    layoutIds.put(R.layout.activity_detail_album, LAYOUT_ACTIVITYDETAILALBUM);
    layoutIds.put(R.layout.activity_detail_album_name, LAYOUT_ACTIVITYDETAILALBUMNAME);
    layoutIds.put(R.layout.activity_detail_album_summary, LAYOUT_ACTIVITYDETAILALBUMSUMMARY);
    layoutIds.put(R.layout.activity_detail_artist, LAYOUT_ACTIVITYDETAILARTIST);
    layoutIds.put(R.layout.activity_detail_classic, LAYOUT_ACTIVITYDETAILCLASSIC);
    layoutIds.put(R.layout.activity_detail_new_large, LAYOUT_ACTIVITYDETAILNEWLARGE);
    layoutIds.put(R.layout.activity_detail_pop, LAYOUT_ACTIVITYDETAILPOP);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_mine_about, LAYOUT_ACTIVITYMINEABOUT);
    layoutIds.put(R.layout.activity_mine_account, LAYOUT_ACTIVITYMINEACCOUNT);
    layoutIds.put(R.layout.activity_mine_profile, LAYOUT_ACTIVITYMINEPROFILE);
    layoutIds.put(R.layout.activity_mine_profile_nick, LAYOUT_ACTIVITYMINEPROFILENICK);
    layoutIds.put(R.layout.activity_mine_profile_signature, LAYOUT_ACTIVITYMINEPROFILESIGNATURE);
    layoutIds.put(R.layout.activity_mine_suggest, LAYOUT_ACTIVITYMINESUGGEST);
    layoutIds.put(R.layout.activity_my_asset, LAYOUT_ACTIVITYMYASSET);
    layoutIds.put(R.layout.activity_my_create_album, LAYOUT_ACTIVITYMYCREATEALBUM);
    layoutIds.put(R.layout.activity_my_favor_album, LAYOUT_ACTIVITYMYFAVORALBUM);
    layoutIds.put(R.layout.activity_my_favor_score, LAYOUT_ACTIVITYMYFAVORSCORE);
    layoutIds.put(R.layout.activity_new_detail_album, LAYOUT_ACTIVITYNEWDETAILALBUM);
    layoutIds.put(R.layout.activity_new_detail_pop, LAYOUT_ACTIVITYNEWDETAILPOP);
    layoutIds.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    layoutIds.put(R.layout.activity_personal_charm, LAYOUT_ACTIVITYPERSONALCHARM);
    layoutIds.put(R.layout.activity_playlist, LAYOUT_ACTIVITYPLAYLIST);
    layoutIds.put(R.layout.activity_score_order_pay, LAYOUT_ACTIVITYSCOREORDERPAY);
    layoutIds.put(R.layout.activity_score_shortvideo, LAYOUT_ACTIVITYSCORESHORTVIDEO);
    layoutIds.put(R.layout.activity_score_suggest, LAYOUT_ACTIVITYSCORESUGGEST);
    layoutIds.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutIds.put(R.layout.activity_sheet_player, LAYOUT_ACTIVITYSHEETPLAYER);
    layoutIds.put(R.layout.activity_shortvideo_library, LAYOUT_ACTIVITYSHORTVIDEOLIBRARY);
    layoutIds.put(R.layout.activity_shortvideo_player, LAYOUT_ACTIVITYSHORTVIDEOPLAYER);
    layoutIds.put(R.layout.activity_shortvideo_publish, LAYOUT_ACTIVITYSHORTVIDEOPUBLISH);
    layoutIds.put(R.layout.activity_shortvideo_publishing, LAYOUT_ACTIVITYSHORTVIDEOPUBLISHING);
    layoutIds.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    // Stored as 50, still in group 0.
    layoutIds.put(R.layout.activity_topic_detail, LAYOUT_ACTIVITYTOPICDETAIL);
    // Stored as 51, the first number of group 1.
    layoutIds.put(R.layout.activity_topic_plaza, LAYOUT_ACTIVITYTOPICPLAZA);
    layoutIds.put(R.layout.activity_topic_select, LAYOUT_ACTIVITYTOPICSELECT);
    layoutIds.put(R.layout.activity_verify_code, LAYOUT_ACTIVITYVERIFYCODE);
    layoutIds.put(R.layout.activity_vip_new_info, LAYOUT_ACTIVITYVIPNEWINFO);
    layoutIds.put(R.layout.dialog_advertising, LAYOUT_DIALOGADVERTISING);
    layoutIds.put(R.layout.dialog_album_list_operation, LAYOUT_DIALOGALBUMLISTOPERATION);
    layoutIds.put(R.layout.dialog_all_score_list_operation, LAYOUT_DIALOGALLSCORELISTOPERATION);
    layoutIds.put(R.layout.dialog_area_picker, LAYOUT_DIALOGAREAPICKER);
    layoutIds.put(R.layout.dialog_charm_date_picker, LAYOUT_DIALOGCHARMDATEPICKER);
    layoutIds.put(R.layout.dialog_coupon, LAYOUT_DIALOGCOUPON);
    layoutIds.put(R.layout.dialog_coupon_success, LAYOUT_DIALOGCOUPONSUCCESS);
    layoutIds.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    layoutIds.put(R.layout.dialog_detail_pop_comments, LAYOUT_DIALOGDETAILPOPCOMMENTS);
    layoutIds.put(R.layout.dialog_download_more, LAYOUT_DIALOGDOWNLOADMORE);
    layoutIds.put(R.layout.dialog_download_send, LAYOUT_DIALOGDOWNLOADSEND);
    layoutIds.put(R.layout.dialog_growth_level_up, LAYOUT_DIALOGGROWTHLEVELUP);
    layoutIds.put(R.layout.dialog_main_competition, LAYOUT_DIALOGMAINCOMPETITION);
    layoutIds.put(R.layout.dialog_music_stand_operation, LAYOUT_DIALOGMUSICSTANDOPERATION);
    layoutIds.put(R.layout.dialog_my_authorized_certificate, LAYOUT_DIALOGMYAUTHORIZEDCERTIFICATE);
    layoutIds.put(R.layout.dialog_my_order_more, LAYOUT_DIALOGMYORDERMORE);
    layoutIds.put(R.layout.dialog_personal_video_audit_result, LAYOUT_DIALOGPERSONALVIDEOAUDITRESULT);
    layoutIds.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    layoutIds.put(R.layout.dialog_score_comment, LAYOUT_DIALOGSCORECOMMENT);
    layoutIds.put(R.layout.dialog_score_download, LAYOUT_DIALOGSCOREDOWNLOAD);
    layoutIds.put(R.layout.dialog_score_operation, LAYOUT_DIALOGSCOREOPERATION);
    layoutIds.put(R.layout.dialog_score_suggest, LAYOUT_DIALOGSCORESUGGEST);
    layoutIds.put(R.layout.dialog_select_album_add, LAYOUT_DIALOGSELECTALBUMADD);
    layoutIds.put(R.layout.dialog_selected_recharge, LAYOUT_DIALOGSELECTEDRECHARGE);
    layoutIds.put(R.layout.dialog_sex_picker, LAYOUT_DIALOGSEXPICKER);
    layoutIds.put(R.layout.dialog_shortvideo_comments, LAYOUT_DIALOGSHORTVIDEOCOMMENTS);
    layoutIds.put(R.layout.dialog_shortvideo_got_flower, LAYOUT_DIALOGSHORTVIDEOGOTFLOWER);
    layoutIds.put(R.layout.dialog_shortvideo_say, LAYOUT_DIALOGSHORTVIDEOSAY);
    layoutIds.put(R.layout.dialog_shortvideo_select_score, LAYOUT_DIALOGSHORTVIDEOSELECTSCORE);
    layoutIds.put(R.layout.dialog_use_sheet_play_count, LAYOUT_DIALOGUSESHEETPLAYCOUNT);
    layoutIds.put(R.layout.dialog_variable_operation, LAYOUT_DIALOGVARIABLEOPERATION);
    layoutIds.put(R.layout.fragment_edit_album, LAYOUT_FRAGMENTEDITALBUM);
    layoutIds.put(R.layout.fragment_new_edit_album, LAYOUT_FRAGMENTNEWEDITALBUM);
    layoutIds.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    layoutIds.put(R.layout.fragment_personal_face, LAYOUT_FRAGMENTPERSONALFACE);
    layoutIds.put(R.layout.fragment_personal_music_stand, LAYOUT_FRAGMENTPERSONALMUSICSTAND);
    layoutIds.put(R.layout.fragment_personal_short_video, LAYOUT_FRAGMENTPERSONALSHORTVIDEO);
    layoutIds.put(R.layout.fragment_score_order_pay, LAYOUT_FRAGMENTSCOREORDERPAY);
    layoutIds.put(R.layout.fragment_tab_find_classification, LAYOUT_FRAGMENTTABFINDCLASSIFICATION);
    layoutIds.put(R.layout.fragment_vip_new_info, LAYOUT_FRAGMENTVIPNEWINFO);
    layoutIds.put(R.layout.item_ablum_list_operation, LAYOUT_ITEMABLUMLISTOPERATION);
    layoutIds.put(R.layout.item_album_large, LAYOUT_ITEMALBUMLARGE);
    layoutIds.put(R.layout.item_album_line_simple, LAYOUT_ITEMALBUMLINESIMPLE);
    layoutIds.put(R.layout.item_album_small, LAYOUT_ITEMALBUMSMALL);
    layoutIds.put(R.layout.item_artist_grid, LAYOUT_ITEMARTISTGRID);
    // Stored as 100, the last number of group 1.
    layoutIds.put(R.layout.item_artist_line, LAYOUT_ITEMARTISTLINE);
    // Stored as 101, the first number of group 2.
    layoutIds.put(R.layout.item_artist_line_simple, LAYOUT_ITEMARTISTLINESIMPLE);
    layoutIds.put(R.layout.item_artist_recommend, LAYOUT_ITEMARTISTRECOMMEND);
    layoutIds.put(R.layout.item_artist_score, LAYOUT_ITEMARTISTSCORE);
    layoutIds.put(R.layout.item_cd_bar, LAYOUT_ITEMCDBAR);
    layoutIds.put(R.layout.item_cd_detail_head, LAYOUT_ITEMCDDETAILHEAD);
    layoutIds.put(R.layout.item_cd_more, LAYOUT_ITEMCDMORE);
    layoutIds.put(R.layout.item_cd_music, LAYOUT_ITEMCDMUSIC);
    layoutIds.put(R.layout.item_classic_cd, LAYOUT_ITEMCLASSICCD);
    layoutIds.put(R.layout.item_classic_composer, LAYOUT_ITEMCLASSICCOMPOSER);
    layoutIds.put(R.layout.item_classic_composer_with_image, LAYOUT_ITEMCLASSICCOMPOSERWITHIMAGE);
    layoutIds.put(R.layout.item_classic_header, LAYOUT_ITEMCLASSICHEADER);
    layoutIds.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    layoutIds.put(R.layout.item_comment_head, LAYOUT_ITEMCOMMENTHEAD);
    layoutIds.put(R.layout.item_comment_reply, LAYOUT_ITEMCOMMENTREPLY);
    layoutIds.put(R.layout.item_comment_reply_head, LAYOUT_ITEMCOMMENTREPLYHEAD);
    layoutIds.put(R.layout.item_common_bar, LAYOUT_ITEMCOMMONBAR);
    layoutIds.put(R.layout.item_competition_group, LAYOUT_ITEMCOMPETITIONGROUP);
    layoutIds.put(R.layout.item_composer_album, LAYOUT_ITEMCOMPOSERALBUM);
    layoutIds.put(R.layout.item_composer_album_head, LAYOUT_ITEMCOMPOSERALBUMHEAD);
    layoutIds.put(R.layout.item_composer_head, LAYOUT_ITEMCOMPOSERHEAD);
    layoutIds.put(R.layout.item_composer_works, LAYOUT_ITEMCOMPOSERWORKS);
    layoutIds.put(R.layout.item_confirm_order_score, LAYOUT_ITEMCONFIRMORDERSCORE);
    layoutIds.put(R.layout.item_confirm_order_svip_buy_method, LAYOUT_ITEMCONFIRMORDERSVIPBUYMETHOD);
    layoutIds.put(R.layout.item_confirm_order_svip_buy_method_title, LAYOUT_ITEMCONFIRMORDERSVIPBUYMETHODTITLE);
    layoutIds.put(R.layout.item_confirm_order_svip_coupon, LAYOUT_ITEMCONFIRMORDERSVIPCOUPON);
    layoutIds.put(R.layout.item_confirm_order_svip_coupon_title, LAYOUT_ITEMCONFIRMORDERSVIPCOUPONTITLE);
    layoutIds.put(R.layout.item_confirm_order_svip_footer, LAYOUT_ITEMCONFIRMORDERSVIPFOOTER);
    layoutIds.put(R.layout.item_confirm_order_svip_head, LAYOUT_ITEMCONFIRMORDERSVIPHEAD);
    layoutIds.put(R.layout.item_customized_banner, LAYOUT_ITEMCUSTOMIZEDBANNER);
    layoutIds.put(R.layout.item_customized_bar, LAYOUT_ITEMCUSTOMIZEDBAR);
    layoutIds.put(R.layout.item_customized_col1, LAYOUT_ITEMCUSTOMIZEDCOL1);
    layoutIds.put(R.layout.item_customized_col2, LAYOUT_ITEMCUSTOMIZEDCOL2);
    layoutIds.put(R.layout.item_customized_col3, LAYOUT_ITEMCUSTOMIZEDCOL3);
    layoutIds.put(R.layout.item_customized_footer, LAYOUT_ITEMCUSTOMIZEDFOOTER);
    layoutIds.put(R.layout.item_customized_gallery, LAYOUT_ITEMCUSTOMIZEDGALLERY);
    layoutIds.put(R.layout.item_customized_gallery_image, LAYOUT_ITEMCUSTOMIZEDGALLERYIMAGE);
    layoutIds.put(R.layout.item_customized_icon, LAYOUT_ITEMCUSTOMIZEDICON);
    layoutIds.put(R.layout.item_customized_list, LAYOUT_ITEMCUSTOMIZEDLIST);
    layoutIds.put(R.layout.item_customized_screen, LAYOUT_ITEMCUSTOMIZEDSCREEN);
    layoutIds.put(R.layout.item_customized_scroll, LAYOUT_ITEMCUSTOMIZEDSCROLL);
    layoutIds.put(R.layout.item_customized_search, LAYOUT_ITEMCUSTOMIZEDSEARCH);
    layoutIds.put(R.layout.item_detail_album_bar, LAYOUT_ITEMDETAILALBUMBAR);
    layoutIds.put(R.layout.item_detail_album_desc, LAYOUT_ITEMDETAILALBUMDESC);
    layoutIds.put(R.layout.item_detail_album_fans, LAYOUT_ITEMDETAILALBUMFANS);
    layoutIds.put(R.layout.item_detail_album_fans_list, LAYOUT_ITEMDETAILALBUMFANSLIST);
    layoutIds.put(R.layout.item_detail_album_head, LAYOUT_ITEMDETAILALBUMHEAD);
    layoutIds.put(R.layout.item_detail_album_single, LAYOUT_ITEMDETAILALBUMSINGLE);
    layoutIds.put(R.layout.item_detail_artist_bar, LAYOUT_ITEMDETAILARTISTBAR);
    layoutIds.put(R.layout.item_detail_artist_head, LAYOUT_ITEMDETAILARTISTHEAD);
    // Stored as 150, the last number of group 2.
    layoutIds.put(R.layout.item_detail_classic_head, LAYOUT_ITEMDETAILCLASSICHEAD);
    // Stored as 151, the first number of group 3.
    layoutIds.put(R.layout.item_detail_classic_images, LAYOUT_ITEMDETAILCLASSICIMAGES);
    layoutIds.put(R.layout.item_detail_large, LAYOUT_ITEMDETAILLARGE);
    layoutIds.put(R.layout.item_detail_new_album_bar, LAYOUT_ITEMDETAILNEWALBUMBAR);
    layoutIds.put(R.layout.item_detail_new_album_head, LAYOUT_ITEMDETAILNEWALBUMHEAD);
    layoutIds.put(R.layout.item_detail_new_large, LAYOUT_ITEMDETAILNEWLARGE);
    layoutIds.put(R.layout.item_detail_pop_comment, LAYOUT_ITEMDETAILPOPCOMMENT);
    layoutIds.put(R.layout.item_detail_pop_comment_all, LAYOUT_ITEMDETAILPOPCOMMENTALL);
    layoutIds.put(R.layout.item_detail_pop_comment_empty, LAYOUT_ITEMDETAILPOPCOMMENTEMPTY);
    layoutIds.put(R.layout.item_detail_pop_comment_first_reply, LAYOUT_ITEMDETAILPOPCOMMENTFIRSTREPLY);
    layoutIds.put(R.layout.item_detail_pop_comment_head, LAYOUT_ITEMDETAILPOPCOMMENTHEAD);
    layoutIds.put(R.layout.item_detail_pop_comment_more, LAYOUT_ITEMDETAILPOPCOMMENTMORE);
    layoutIds.put(R.layout.item_detail_pop_comment_reply, LAYOUT_ITEMDETAILPOPCOMMENTREPLY);
    layoutIds.put(R.layout.item_detail_pop_head, LAYOUT_ITEMDETAILPOPHEAD);
    layoutIds.put(R.layout.item_detail_pop_new_comment_all, LAYOUT_ITEMDETAILPOPNEWCOMMENTALL);
    layoutIds.put(R.layout.item_detail_pop_new_comment_head, LAYOUT_ITEMDETAILPOPNEWCOMMENTHEAD);
    layoutIds.put(R.layout.item_detail_pop_new_comment_more, LAYOUT_ITEMDETAILPOPNEWCOMMENTMORE);
    layoutIds.put(R.layout.item_detail_pop_new_info, LAYOUT_ITEMDETAILPOPNEWINFO);
    layoutIds.put(R.layout.item_detail_pop_new_line, LAYOUT_ITEMDETAILPOPNEWLINE);
    layoutIds.put(R.layout.item_detail_pop_new_practice, LAYOUT_ITEMDETAILPOPNEWPRACTICE);
    layoutIds.put(R.layout.item_detail_pop_new_relative, LAYOUT_ITEMDETAILPOPNEWRELATIVE);
    layoutIds.put(R.layout.item_detail_pop_new_relative_shortvideo, LAYOUT_ITEMDETAILPOPNEWRELATIVESHORTVIDEO);
    layoutIds.put(R.layout.item_detail_pop_new_score_play, LAYOUT_ITEMDETAILPOPNEWSCOREPLAY);
    layoutIds.put(R.layout.item_detail_pop_relative, LAYOUT_ITEMDETAILPOPRELATIVE);
    layoutIds.put(R.layout.item_detail_pop_relative_shortvideo, LAYOUT_ITEMDETAILPOPRELATIVESHORTVIDEO);
    layoutIds.put(R.layout.item_detail_pop_score, LAYOUT_ITEMDETAILPOPSCORE);
    layoutIds.put(R.layout.item_detail_pop_score_relative, LAYOUT_ITEMDETAILPOPSCORERELATIVE);
    layoutIds.put(R.layout.item_detail_pop_score_relative_short_video, LAYOUT_ITEMDETAILPOPSCORERELATIVESHORTVIDEO);
    layoutIds.put(R.layout.item_detail_score_comment, LAYOUT_ITEMDETAILSCORECOMMENT);
    layoutIds.put(R.layout.item_download_complete, LAYOUT_ITEMDOWNLOADCOMPLETE);
    layoutIds.put(R.layout.item_download_uncomplete, LAYOUT_ITEMDOWNLOADUNCOMPLETE);
    layoutIds.put(R.layout.item_find_classification_line, LAYOUT_ITEMFINDCLASSIFICATIONLINE);
    layoutIds.put(R.layout.item_find_classification_score, LAYOUT_ITEMFINDCLASSIFICATIONSCORE);
    layoutIds.put(R.layout.item_find_classification_type, LAYOUT_ITEMFINDCLASSIFICATIONTYPE);
    layoutIds.put(R.layout.item_find_classification_type_1, LAYOUT_ITEMFINDCLASSIFICATIONTYPE1);
    layoutIds.put(R.layout.item_find_classification_type_2, LAYOUT_ITEMFINDCLASSIFICATIONTYPE2);
    layoutIds.put(R.layout.item_find_classification_type_3, LAYOUT_ITEMFINDCLASSIFICATIONTYPE3);
    layoutIds.put(R.layout.item_find_classification_type_child, LAYOUT_ITEMFINDCLASSIFICATIONTYPECHILD);
    layoutIds.put(R.layout.item_find_customized_ablum, LAYOUT_ITEMFINDCUSTOMIZEDABLUM);
    layoutIds.put(R.layout.item_find_customized_ablum_head, LAYOUT_ITEMFINDCUSTOMIZEDABLUMHEAD);
    layoutIds.put(R.layout.item_find_customized_ablum_horizontal, LAYOUT_ITEMFINDCUSTOMIZEDABLUMHORIZONTAL);
    layoutIds.put(R.layout.item_find_customized_bar, LAYOUT_ITEMFINDCUSTOMIZEDBAR);
    layoutIds.put(R.layout.item_find_customized_contribution, LAYOUT_ITEMFINDCUSTOMIZEDCONTRIBUTION);
    layoutIds.put(R.layout.item_find_customized_gallery_image, LAYOUT_ITEMFINDCUSTOMIZEDGALLERYIMAGE);
    layoutIds.put(R.layout.item_find_customized_hot_rank, LAYOUT_ITEMFINDCUSTOMIZEDHOTRANK);
    layoutIds.put(R.layout.item_find_customized_hot_rank_head, LAYOUT_ITEMFINDCUSTOMIZEDHOTRANKHEAD);
    layoutIds.put(R.layout.item_find_customized_hot_rank_horizontal, LAYOUT_ITEMFINDCUSTOMIZEDHOTRANKHORIZONTAL);
    layoutIds.put(R.layout.item_find_customized_new_music, LAYOUT_ITEMFINDCUSTOMIZEDNEWMUSIC);
    layoutIds.put(R.layout.item_find_customized_recommend, LAYOUT_ITEMFINDCUSTOMIZEDRECOMMEND);
    layoutIds.put(R.layout.item_find_customized_score, LAYOUT_ITEMFINDCUSTOMIZEDSCORE);
    // Stored as 200, the last number of group 3.
    layoutIds.put(R.layout.item_find_customized_video, LAYOUT_ITEMFINDCUSTOMIZEDVIDEO);
    // Stored as 201, the first number of group 4.
    layoutIds.put(R.layout.item_follow, LAYOUT_ITEMFOLLOW);
    layoutIds.put(R.layout.item_home_bar, LAYOUT_ITEMHOMEBAR);
    layoutIds.put(R.layout.item_home_category, LAYOUT_ITEMHOMECATEGORY);
    layoutIds.put(R.layout.item_home_classic_bar, LAYOUT_ITEMHOMECLASSICBAR);
    layoutIds.put(R.layout.item_home_hot, LAYOUT_ITEMHOMEHOT);
    layoutIds.put(R.layout.item_home_hot_more, LAYOUT_ITEMHOMEHOTMORE);
    layoutIds.put(R.layout.item_home_new_more, LAYOUT_ITEMHOMENEWMORE);
    layoutIds.put(R.layout.item_home_recommend_banner, LAYOUT_ITEMHOMERECOMMENDBANNER);
    layoutIds.put(R.layout.item_home_recommend_gallery, LAYOUT_ITEMHOMERECOMMENDGALLERY);
    layoutIds.put(R.layout.item_home_recommend_hot, LAYOUT_ITEMHOMERECOMMENDHOT);
    layoutIds.put(R.layout.item_home_recommend_recommend, LAYOUT_ITEMHOMERECOMMENDRECOMMEND);
    layoutIds.put(R.layout.item_home_recommend_selected, LAYOUT_ITEMHOMERECOMMENDSELECTED);
    layoutIds.put(R.layout.item_intro, LAYOUT_ITEMINTRO);
    layoutIds.put(R.layout.item_main_promote_user, LAYOUT_ITEMMAINPROMOTEUSER);
    layoutIds.put(R.layout.item_mine_bar, LAYOUT_ITEMMINEBAR);
    layoutIds.put(R.layout.item_music_stand_create_all_score, LAYOUT_ITEMMUSICSTANDCREATEALLSCORE);
    layoutIds.put(R.layout.item_music_stand_create_folder, LAYOUT_ITEMMUSICSTANDCREATEFOLDER);
    layoutIds.put(R.layout.item_music_stand_create_folder_child, LAYOUT_ITEMMUSICSTANDCREATEFOLDERCHILD);
    layoutIds.put(R.layout.item_music_stand_create_score_head, LAYOUT_ITEMMUSICSTANDCREATESCOREHEAD);
    layoutIds.put(R.layout.item_music_stand_favor_folder, LAYOUT_ITEMMUSICSTANDFAVORFOLDER);
    layoutIds.put(R.layout.item_music_stand_favor_folder_child, LAYOUT_ITEMMUSICSTANDFAVORFOLDERCHILD);
    layoutIds.put(R.layout.item_music_stand_favor_score, LAYOUT_ITEMMUSICSTANDFAVORSCORE);
    layoutIds.put(R.layout.item_music_stand_favor_score_head, LAYOUT_ITEMMUSICSTANDFAVORSCOREHEAD);
    layoutIds.put(R.layout.item_music_stand_folder_more, LAYOUT_ITEMMUSICSTANDFOLDERMORE);
    layoutIds.put(R.layout.item_my_album_created, LAYOUT_ITEMMYALBUMCREATED);
    layoutIds.put(R.layout.item_my_album_default, LAYOUT_ITEMMYALBUMDEFAULT);
    layoutIds.put(R.layout.item_my_asset, LAYOUT_ITEMMYASSET);
    layoutIds.put(R.layout.item_my_asset_footer, LAYOUT_ITEMMYASSETFOOTER);
    layoutIds.put(R.layout.item_my_asset_head, LAYOUT_ITEMMYASSETHEAD);
    layoutIds.put(R.layout.item_my_authorized_bar, LAYOUT_ITEMMYAUTHORIZEDBAR);
    layoutIds.put(R.layout.item_my_authorized_score, LAYOUT_ITEMMYAUTHORIZEDSCORE);
    layoutIds.put(R.layout.item_my_coupon, LAYOUT_ITEMMYCOUPON);
    layoutIds.put(R.layout.item_my_favor_score_bar, LAYOUT_ITEMMYFAVORSCOREBAR);
    layoutIds.put(R.layout.item_my_favor_score_head, LAYOUT_ITEMMYFAVORSCOREHEAD);
    layoutIds.put(R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    layoutIds.put(R.layout.item_new_my_coupon, LAYOUT_ITEMNEWMYCOUPON);
    layoutIds.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    layoutIds.put(R.layout.item_personal_album_line, LAYOUT_ITEMPERSONALALBUMLINE);
    layoutIds.put(R.layout.item_personal_artist_line, LAYOUT_ITEMPERSONALARTISTLINE);
    layoutIds.put(R.layout.item_personal_charm, LAYOUT_ITEMPERSONALCHARM);
    layoutIds.put(R.layout.item_personal_charm_footer, LAYOUT_ITEMPERSONALCHARMFOOTER);
    layoutIds.put(R.layout.item_personal_favor_bar, LAYOUT_ITEMPERSONALFAVORBAR);
    layoutIds.put(R.layout.item_personal_favor_created_bar, LAYOUT_ITEMPERSONALFAVORCREATEDBAR);
    layoutIds.put(R.layout.item_personal_favor_head, LAYOUT_ITEMPERSONALFAVORHEAD);
    layoutIds.put(R.layout.item_personal_message_head, LAYOUT_ITEMPERSONALMESSAGEHEAD);
    layoutIds.put(R.layout.item_personal_music_stand_collect_folder, LAYOUT_ITEMPERSONALMUSICSTANDCOLLECTFOLDER);
    layoutIds.put(R.layout.item_personal_music_stand_collect_folder_child, LAYOUT_ITEMPERSONALMUSICSTANDCOLLECTFOLDERCHILD);
    layoutIds.put(R.layout.item_personal_music_stand_collect_score, LAYOUT_ITEMPERSONALMUSICSTANDCOLLECTSCORE);
    layoutIds.put(R.layout.item_personal_music_stand_collect_score_head, LAYOUT_ITEMPERSONALMUSICSTANDCOLLECTSCOREHEAD);
    // Stored as 250, the last number of group 4.
    layoutIds.put(R.layout.item_personal_music_stand_create_all_score, LAYOUT_ITEMPERSONALMUSICSTANDCREATEALLSCORE);
    // Stored as 251, the first number of group 5.
    layoutIds.put(R.layout.item_personal_music_stand_create_folder, LAYOUT_ITEMPERSONALMUSICSTANDCREATEFOLDER);
    layoutIds.put(R.layout.item_personal_music_stand_create_folder_child, LAYOUT_ITEMPERSONALMUSICSTANDCREATEFOLDERCHILD);
    layoutIds.put(R.layout.item_personal_music_stand_create_score_head, LAYOUT_ITEMPERSONALMUSICSTANDCREATESCOREHEAD);
    layoutIds.put(R.layout.item_personal_music_stand_folder_more, LAYOUT_ITEMPERSONALMUSICSTANDFOLDERMORE);
    layoutIds.put(R.layout.item_personal_new_blog, LAYOUT_ITEMPERSONALNEWBLOG);
    layoutIds.put(R.layout.item_personal_profile, LAYOUT_ITEMPERSONALPROFILE);
    layoutIds.put(R.layout.item_personal_shortvideo, LAYOUT_ITEMPERSONALSHORTVIDEO);
    layoutIds.put(R.layout.item_personal_video, LAYOUT_ITEMPERSONALVIDEO);
    layoutIds.put(R.layout.item_playlist, LAYOUT_ITEMPLAYLIST);
    layoutIds.put(R.layout.item_plaza, LAYOUT_ITEMPLAZA);
    layoutIds.put(R.layout.item_plaza_gallery, LAYOUT_ITEMPLAZAGALLERY);
    layoutIds.put(R.layout.item_plaza_gallery_image, LAYOUT_ITEMPLAZAGALLERYIMAGE);
    layoutIds.put(R.layout.item_recommend_music, LAYOUT_ITEMRECOMMENDMUSIC);
    layoutIds.put(R.layout.item_recommend_shortvideo, LAYOUT_ITEMRECOMMENDSHORTVIDEO);
    layoutIds.put(R.layout.item_score_detail_line, LAYOUT_ITEMSCOREDETAILLINE);
    layoutIds.put(R.layout.item_score_download_bar, LAYOUT_ITEMSCOREDOWNLOADBAR);
    layoutIds.put(R.layout.item_score_history, LAYOUT_ITEMSCOREHISTORY);
    layoutIds.put(R.layout.item_score_line, LAYOUT_ITEMSCORELINE);
    layoutIds.put(R.layout.item_score_list_operation, LAYOUT_ITEMSCORELISTOPERATION);
    layoutIds.put(R.layout.item_score_relative, LAYOUT_ITEMSCORERELATIVE);
    layoutIds.put(R.layout.item_score_relative_short_video, LAYOUT_ITEMSCORERELATIVESHORTVIDEO);
    layoutIds.put(R.layout.item_score_shortvideo, LAYOUT_ITEMSCORESHORTVIDEO);
    layoutIds.put(R.layout.item_search_bar_history, LAYOUT_ITEMSEARCHBARHISTORY);
    layoutIds.put(R.layout.item_search_bar_hot, LAYOUT_ITEMSEARCHBARHOT);
    layoutIds.put(R.layout.item_search_hint, LAYOUT_ITEMSEARCHHINT);
    layoutIds.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    layoutIds.put(R.layout.item_search_hot, LAYOUT_ITEMSEARCHHOT);
    layoutIds.put(R.layout.item_search_hot_key, LAYOUT_ITEMSEARCHHOTKEY);
    layoutIds.put(R.layout.item_search_keyword_rank, LAYOUT_ITEMSEARCHKEYWORDRANK);
    layoutIds.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    layoutIds.put(R.layout.item_search_score_line, LAYOUT_ITEMSEARCHSCORELINE);
    layoutIds.put(R.layout.item_select_album, LAYOUT_ITEMSELECTALBUM);
    layoutIds.put(R.layout.item_select_album_add, LAYOUT_ITEMSELECTALBUMADD);
    layoutIds.put(R.layout.item_select_album_default, LAYOUT_ITEMSELECTALBUMDEFAULT);
    layoutIds.put(R.layout.item_shortvideo_comment, LAYOUT_ITEMSHORTVIDEOCOMMENT);
    layoutIds.put(R.layout.item_shortvideo_comment_first_reply, LAYOUT_ITEMSHORTVIDEOCOMMENTFIRSTREPLY);
    layoutIds.put(R.layout.item_shortvideo_comment_more, LAYOUT_ITEMSHORTVIDEOCOMMENTMORE);
    layoutIds.put(R.layout.item_shortvideo_comment_reply, LAYOUT_ITEMSHORTVIDEOCOMMENTREPLY);
    layoutIds.put(R.layout.item_shortvideo_library_bar, LAYOUT_ITEMSHORTVIDEOLIBRARYBAR);
    layoutIds.put(R.layout.item_shortvideo_library_default, LAYOUT_ITEMSHORTVIDEOLIBRARYDEFAULT);
    layoutIds.put(R.layout.item_shortvideo_player, LAYOUT_ITEMSHORTVIDEOPLAYER);
    layoutIds.put(R.layout.item_shortvideo_plaza_shortvideo_head, LAYOUT_ITEMSHORTVIDEOPLAZASHORTVIDEOHEAD);
    layoutIds.put(R.layout.item_shortvideo_plaza_topic, LAYOUT_ITEMSHORTVIDEOPLAZATOPIC);
    layoutIds.put(R.layout.item_shortvideo_plaza_topic_head, LAYOUT_ITEMSHORTVIDEOPLAZATOPICHEAD);
    layoutIds.put(R.layout.item_topic_plaza, LAYOUT_ITEMTOPICPLAZA);
    layoutIds.put(R.layout.item_topic_select, LAYOUT_ITEMTOPICSELECT);
    layoutIds.put(R.layout.item_topic_select_none, LAYOUT_ITEMTOPICSELECTNONE);
    layoutIds.put(R.layout.item_user_country, LAYOUT_ITEMUSERCOUNTRY);
    layoutIds.put(R.layout.item_variable_operation, LAYOUT_ITEMVARIABLEOPERATION);
    // Stored as 300, the last number of group 5.
    layoutIds.put(R.layout.item_vip_info, LAYOUT_ITEMVIPINFO);
    // Stored as 301, the first number of group 6.
    layoutIds.put(R.layout.item_vip_new_info_icon, LAYOUT_ITEMVIPNEWINFOICON);
    layoutIds.put(R.layout.layout_auth_skip, LAYOUT_LAYOUTAUTHSKIP);
    layoutIds.put(R.layout.layout_auth_social, LAYOUT_LAYOUTAUTHSOCIAL);
    layoutIds.put(R.layout.layout_auth_social_onebind, LAYOUT_LAYOUTAUTHSOCIALONEBIND);
    layoutIds.put(R.layout.layout_auth_social_onelogin, LAYOUT_LAYOUTAUTHSOCIALONELOGIN);
    layoutIds.put(R.layout.layout_collect_state_top_list, LAYOUT_LAYOUTCOLLECTSTATETOPLIST);
    layoutIds.put(R.layout.layout_detail_pop_bottom_buy_nor, LAYOUT_LAYOUTDETAILPOPBOTTOMBUYNOR);
    layoutIds.put(R.layout.layout_detail_pop_bottom_buy_sel, LAYOUT_LAYOUTDETAILPOPBOTTOMBUYSEL);
    layoutIds.put(R.layout.layout_list, LAYOUT_LAYOUTLIST);
    layoutIds.put(R.layout.layout_personal_new_blog_album, LAYOUT_LAYOUTPERSONALNEWBLOGALBUM);
    layoutIds.put(R.layout.layout_personal_new_blog_short_video, LAYOUT_LAYOUTPERSONALNEWBLOGSHORTVIDEO);
    layoutIds.put(R.layout.layout_play_music_widget, LAYOUT_LAYOUTPLAYMUSICWIDGET);
    layoutIds.put(R.layout.layout_score_sheet_player, LAYOUT_LAYOUTSCORESHEETPLAYER);
    layoutIds.put(R.layout.layout_sheet_player_landscape_bottom, LAYOUT_LAYOUTSHEETPLAYERLANDSCAPEBOTTOM);
    layoutIds.put(R.layout.layout_sheet_player_portrait_bottom, LAYOUT_LAYOUTSHEETPLAYERPORTRAITBOTTOM);
    layoutIds.put(R.layout.layout_state_list, LAYOUT_LAYOUTSTATELIST);
    layoutIds.put(R.layout.layout_state_list_toolbar, LAYOUT_LAYOUTSTATELISTTOOLBAR);
    layoutIds.put(R.layout.layout_state_top_list, LAYOUT_LAYOUTSTATETOPLIST);
    layoutIds.put(R.layout.layout_tab_personal, LAYOUT_LAYOUTTABPERSONAL);
    layoutIds.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    layoutIds.put(R.layout.tab_artist, LAYOUT_TABARTIST);
    layoutIds.put(R.layout.tab_classic, LAYOUT_TABCLASSIC);
    layoutIds.put(R.layout.tab_find, LAYOUT_TABFIND);
    layoutIds.put(R.layout.tab_home, LAYOUT_TABHOME);
    layoutIds.put(R.layout.tab_mine, LAYOUT_TABMINE);
    layoutIds.put(R.layout.tab_music_stand, LAYOUT_TABMUSICSTAND);
    layoutIds.put(R.layout.tab_plaza, LAYOUT_TABPLAZA);
    layoutIds.put(R.layout.tab_recommend, LAYOUT_TABRECOMMEND);
    // Last entry, stored as 329; with it, every constant from 1 to 329 has exactly one R.layout
    // key.
    layoutIds.put(R.layout.tab_topic, LAYOUT_TABTOPIC);
  }

  /**
   * Single-root lookup. It translates layoutId to a local number, rejects a tagged layout whose
   * root view has no tag, and delegates to the helper for that number's block of 50. It returns
   * null for layout ids not in layoutIds, and whatever the helper returns or throws otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so unknown layout ids come back
    // as 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only numbers 1 to 329 are stored, so this test separates known layouts from unknown ones;
    // for an unknown layout the view's tag is never read.
    if(localizedLayoutId > 0) {
      // The plain view tag, without a key, is the object each helper compares against its expected
      // "layout/<name>_0" string.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is reported here as a RuntimeException,
      // before any helper runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division of (n - 1) by 50 gives the group: 1 to 50 give 0, 51 to 100 give 1, and
      // 329 gives 328 / 50 = 6. Subtracting 1 first keeps 50, 100 and the other multiples of 50 in
      // the lower group, where n / 50 would push them up one.
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50.
        case 0:  {
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100.
        case 1:  {
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150.
        case 2:  {
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        }
        // Numbers 151 to 200.
        case 3:  {
          return bindLayouts151To200(component, view, localizedLayoutId, tag);
        }
        // Numbers 201 to 250.
        case 4:  {
          return bindLayouts201To250(component, view, localizedLayoutId, tag);
        }
        // Numbers 251 to 300.
        case 5:  {
          return bindLayouts251To300(component, view, localizedLayoutId, tag);
        }
        // Numbers 301 to 329, a partial block of 29.
        case 6:  {
          return bindLayouts301To329(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIds; every stored number from 1 to 329 falls
    // into one of cases 0 to 6.
    return null;
  }

  /**
   * Handles numbers 1 to 50, from activity_artist_library to activity_topic_detail. Each case
   * accepts only its own exact tag, constructs the binding with the given component and root view,
   * and otherwise throws IllegalArgumentException naming the layout and the tag received. The
   * method is public and final; a null tag passed in directly is not rejected up front, but it
   * fails the equals test and throws the same exception.
   */
  public final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Switches on the local number, not on the R.layout int; each case label is one of the LAYOUT_
    // constants.
    switch(localizedLayoutId) {
      // Number 1; a matching tag yields MainListBinding.
      case LAYOUT_ACTIVITYARTISTLIBRARY: {
        // Calling equals on the literal means a non-String tag simply compares unequal instead of
        // failing with ClassCastException.
        if ("layout/activity_artist_library_0".equals(tag)) {
          return new MainListBinding(component, view);
        }
        // Any other tag value lands here. String concatenation prints the tag through its
        // toString, and the throw leaves the method, so the final return null is not reached.
        throw new IllegalArgumentException("The tag for activity_artist_library is invalid. Received: " + tag);
      }
      // Number 2; builds ActivityAuthBindEmailBinding.
      case LAYOUT_ACTIVITYAUTHBINDEMAIL: {
        if ("layout/activity_auth_bind_email_0".equals(tag)) {
          return new ActivityAuthBindEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_bind_email is invalid. Received: " + tag);
      }
      // Number 3; a matching tag yields PhoneLoginBinding.
      case LAYOUT_ACTIVITYAUTHBINDPHONE: {
        if ("layout/activity_auth_bind_phone_0".equals(tag)) {
          return new PhoneLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_bind_phone is invalid. Received: " + tag);
      }
      // Number 4; builds ActivityAuthForgetBinding.
      case LAYOUT_ACTIVITYAUTHFORGET: {
        if ("layout/activity_auth_forget_0".equals(tag)) {
          return new ActivityAuthForgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_forget is invalid. Received: " + tag);
      }
      // Number 5; a matching tag yields LoginPageBinding.
      case LAYOUT_ACTIVITYAUTHLOGIN: {
        if ("layout/activity_auth_login_0".equals(tag)) {
          return new LoginPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_login is invalid. Received: " + tag);
      }
      // Number 6; builds LoginBindingImpl.
      case LAYOUT_ACTIVITYAUTHREGISTER: {
        if ("layout/activity_auth_register_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_register is invalid. Received: " + tag);
      }
      // Number 7; builds PasswordActivityBindingImpl.
      case LAYOUT_ACTIVITYAUTHRESETPASSWORD: {
        if ("layout/activity_auth_reset_password_0".equals(tag)) {
          return new PasswordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_reset_password is invalid. Received: " + tag);
      }
      // Number 8; a matching tag yields VerifyCodeBinding.
      case LAYOUT_ACTIVITYAUTHVERIFYCODE: {
        if ("layout/activity_auth_verify_code_0".equals(tag)) {
          return new VerifyCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_verify_code is invalid. Received: " + tag);
      }
      // Number 9; builds ChargeItemBinding.
      case LAYOUT_ACTIVITYBALANCERECHARGE: {
        if ("layout/activity_balance_recharge_0".equals(tag)) {
          return new ChargeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_recharge is invalid. Received: " + tag);
      }
      // Number 10; builds DetailCdBinding.
      case LAYOUT_ACTIVITYCDDETAIL: {
        if ("layout/activity_cd_detail_0".equals(tag)) {
          return new DetailCdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cd_detail is invalid. Received: " + tag);
      }
      // Number 11; builds ActivityClassicLibraryBinding.
      case LAYOUT_ACTIVITYCLASSICLIBRARY: {
        if ("layout/activity_classic_library_0".equals(tag)) {
          return new ActivityClassicLibraryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classic_library is invalid. Received: " + tag);
      }
      // Number 12; builds ActivityCompetitionSelectGroupBinding.
      case LAYOUT_ACTIVITYCOMPETITIONSELECTGROUP: {
        if ("layout/activity_competition_select_group_0".equals(tag)) {
          return new ActivityCompetitionSelectGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_competition_select_group is invalid. Received: " + tag);
      }
      // Number 13; a matching tag yields AdLayoutBinding.
      case LAYOUT_ACTIVITYCONFIRMORDERSCORE: {
        if ("layout/activity_confirm_order_score_0".equals(tag)) {
          return new AdLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order_score is invalid. Received: " + tag);
      }
      // Number 14; builds VipInfoBinding2.
      case LAYOUT_ACTIVITYCONFIRMORDERSVIP: {
        if ("layout/activity_confirm_order_svip_0".equals(tag)) {
          return new VipInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order_svip is invalid. Received: " + tag);
      }
      // Number 15; builds ActivityConfirmRechargeScoreBinding.
      case LAYOUT_ACTIVITYCONFIRMRECHARGESCORE: {
        if ("layout/activity_confirm_recharge_score_0".equals(tag)) {
          return new ActivityConfirmRechargeScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_recharge_score is invalid. Received: " + tag);
      }
      // Number 16; builds ActivityCreatedAlbumBinding.
      case LAYOUT_ACTIVITYCREATEDALBUM: {
        if ("layout/activity_created_album_0".equals(tag)) {
          return new ActivityCreatedAlbumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_created_album is invalid. Received: " + tag);
      }
      // Number 17; builds ActivityDetailAlbumBinding.
      case LAYOUT_ACTIVITYDETAILALBUM: {
        if ("layout/activity_detail_album_0".equals(tag)) {
          return new ActivityDetailAlbumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_album is invalid. Received: " + tag);
      }
      // Number 18; a matching tag yields ProfileNickBinding.
      case LAYOUT_ACTIVITYDETAILALBUMNAME: {
        if ("layout/activity_detail_album_name_0".equals(tag)) {
          return new ProfileNickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_album_name is invalid. Received: " + tag);
      }
      // Number 19; builds ProfileEditBinding2.
      case LAYOUT_ACTIVITYDETAILALBUMSUMMARY: {
        if ("layout/activity_detail_album_summary_0".equals(tag)) {
          return new ProfileEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_album_summary is invalid. Received: " + tag);
      }
      // Number 20; builds ArtistDetailBinding4.
      case LAYOUT_ACTIVITYDETAILARTIST: {
        if ("layout/activity_detail_artist_0".equals(tag)) {
          return new ArtistDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_artist is invalid. Received: " + tag);
      }
      // Number 21; builds RecyclerPageBinding5.
      case LAYOUT_ACTIVITYDETAILCLASSIC: {
        if ("layout/activity_detail_classic_0".equals(tag)) {
          return new RecyclerPageBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_classic is invalid. Received: " + tag);
      }
      // Number 22; builds PdfPlayerBindingImpl.
      case LAYOUT_ACTIVITYDETAILNEWLARGE: {
        if ("layout/activity_detail_new_large_0".equals(tag)) {
          return new PdfPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_new_large is invalid. Received: " + tag);
      }
      // Number 23; builds ScoreDetailBinding7.
      case LAYOUT_ACTIVITYDETAILPOP: {
        if ("layout/activity_detail_pop_0".equals(tag)) {
          return new ScoreDetailBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_pop is invalid. Received: " + tag);
      }
      // Number 24; builds ActivityLoginBinding.
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Number 25; builds ActivityMineAboutBinding.
      case LAYOUT_ACTIVITYMINEABOUT: {
        if ("layout/activity_mine_about_0".equals(tag)) {
          return new ActivityMineAboutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_about is invalid. Received: " + tag);
      }
      // Number 26; a matching tag yields AccountBinding.
      case LAYOUT_ACTIVITYMINEACCOUNT: {
        if ("layout/activity_mine_account_0".equals(tag)) {
          return new AccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_account is invalid. Received: " + tag);
      }
      // Number 27; builds ActivityMineProfileBinding.
      case LAYOUT_ACTIVITYMINEPROFILE: {
        if ("layout/activity_mine_profile_0".equals(tag)) {
          return new ActivityMineProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_profile is invalid. Received: " + tag);
      }
      // Number 28; builds ActivityMineProfileNickBinding.
      case LAYOUT_ACTIVITYMINEPROFILENICK: {
        if ("layout/activity_mine_profile_nick_0".equals(tag)) {
          return new ActivityMineProfileNickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_profile_nick is invalid. Received: " + tag);
      }
      // Number 29; builds ActivityMineProfileSignatureBinding.
      case LAYOUT_ACTIVITYMINEPROFILESIGNATURE: {
        if ("layout/activity_mine_profile_signature_0".equals(tag)) {
          return new ActivityMineProfileSignatureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_profile_signature is invalid. Received: " + tag);
      }
      // Number 30; builds ActivityMineSuggestBinding.
      case LAYOUT_ACTIVITYMINESUGGEST: {
        if ("layout/activity_mine_suggest_0".equals(tag)) {
          return new ActivityMineSuggestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_suggest is invalid. Received: " + tag);
      }
      // Number 31; a matching tag yields BalanceBinding.
      case LAYOUT_ACTIVITYMYASSET: {
        if ("layout/activity_my_asset_0".equals(tag)) {
          return new BalanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_asset is invalid. Received: " + tag);
      }
      // Number 32; builds ListPageBinding.
      case LAYOUT_ACTIVITYMYCREATEALBUM: {
        if ("layout/activity_my_create_album_0".equals(tag)) {
          return new ListPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_create_album is invalid. Received: " + tag);
      }
      // Number 33; builds LoadingPageBinding.
      case LAYOUT_ACTIVITYMYFAVORALBUM: {
        if ("layout/activity_my_favor_album_0".equals(tag)) {
          return new LoadingPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_favor_album is invalid. Received: " + tag);
      }
      // Number 34; builds MyFavorScoreBinding.
      case LAYOUT_ACTIVITYMYFAVORSCORE: {
        if ("layout/activity_my_favor_score_0".equals(tag)) {
          return new MyFavorScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_favor_score is invalid. Received: " + tag);
      }
      // Number 35; builds DetailAlbumBinding2.
      case LAYOUT_ACTIVITYNEWDETAILALBUM: {
        if ("layout/activity_new_detail_album_0".equals(tag)) {
          return new DetailAlbumBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_detail_album is invalid. Received: " + tag);
      }
      // Number 36; builds DetailNewPopBinding2.
      case LAYOUT_ACTIVITYNEWDETAILPOP: {
        if ("layout/activity_new_detail_pop_0".equals(tag)) {
          return new DetailNewPopBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_detail_pop is invalid. Received: " + tag);
      }
      // Number 37; a matching tag yields MineFragmentBinding.
      case LAYOUT_ACTIVITYPERSONAL: {
        if ("layout/activity_personal_0".equals(tag)) {
          return new MineFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
      }
      // Number 38; builds ActivityPersonalCharmBinding.
      case LAYOUT_ACTIVITYPERSONALCHARM: {
        if ("layout/activity_personal_charm_0".equals(tag)) {
          return new ActivityPersonalCharmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_charm is invalid. Received: " + tag);
      }
      // Number 39; builds ImageListBinding.
      case LAYOUT_ACTIVITYPLAYLIST: {
        if ("layout/activity_playlist_0".equals(tag)) {
          return new ImageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_playlist is invalid. Received: " + tag);
      }
      // Number 40; builds ActivityScoreOrderPayBinding.
      case LAYOUT_ACTIVITYSCOREORDERPAY: {
        if ("layout/activity_score_order_pay_0".equals(tag)) {
          return new ActivityScoreOrderPayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_order_pay is invalid. Received: " + tag);
      }
      // Number 41; builds LearningDetailBinding.
      case LAYOUT_ACTIVITYSCORESHORTVIDEO: {
        if ("layout/activity_score_shortvideo_0".equals(tag)) {
          return new LearningDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_shortvideo is invalid. Received: " + tag);
      }
      // Number 42; a matching tag yields FeedbackBinding.
      case LAYOUT_ACTIVITYSCORESUGGEST: {
        if ("layout/activity_score_suggest_0".equals(tag)) {
          return new FeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_suggest is invalid. Received: " + tag);
      }
      // Number 43; builds ActivitySearchBinding.
      case LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Number 44; builds SheetPlayBinding2.
      case LAYOUT_ACTIVITYSHEETPLAYER: {
        if ("layout/activity_sheet_player_0".equals(tag)) {
          return new SheetPlayBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sheet_player is invalid. Received: " + tag);
      }
      // Number 45; builds MainPageBinding.
      case LAYOUT_ACTIVITYSHORTVIDEOLIBRARY: {
        if ("layout/activity_shortvideo_library_0".equals(tag)) {
          return new MainPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shortvideo_library is invalid. Received: " + tag);
      }
      // Number 46; builds ViewPagerPageBinding.
      case LAYOUT_ACTIVITYSHORTVIDEOPLAYER: {
        if ("layout/activity_shortvideo_player_0".equals(tag)) {
          return new ViewPagerPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shortvideo_player is invalid. Received: " + tag);
      }
      // Number 47; builds VideoPublishBinding.
      case LAYOUT_ACTIVITYSHORTVIDEOPUBLISH: {
        if ("layout/activity_shortvideo_publish_0".equals(tag)) {
          return new VideoPublishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shortvideo_publish is invalid. Received: " + tag);
      }
      // Number 48; builds VideoShareBinding; the tag differs from number 47's only by the "ing"
      // ending, and both are compared in full.
      case LAYOUT_ACTIVITYSHORTVIDEOPUBLISHING: {
        if ("layout/activity_shortvideo_publishing_0".equals(tag)) {
          return new VideoShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shortvideo_publishing is invalid. Received: " + tag);
      }
      // Number 49; builds AdBannerBinding.
      case LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new AdBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      // Number 50, the last case here; builds TopicDetailBinding2.
      case LAYOUT_ACTIVITYTOPICDETAIL: {
        if ("layout/activity_topic_detail_0".equals(tag)) {
          return new TopicDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
      }
    }
    // Only reached for a number outside 1 to 50, which getDataBinder never passes here.
    return null;
  }

  /**
   * Handles numbers 51 to 100: the last four activity_ layouts, all dialog_ and fragment_ layouts,
   * and the first six item_ layouts. The tag check, the construction and the exception on mismatch
   * work as in bindLayouts1To50.
   */
  public final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases are the LAYOUT_ constants from 51 to 100; a number outside them reaches the final
    // return null.
    switch(localizedLayoutId) {
      // Number 51; a matching tag yields ActivityTopicPlazaBinding.
      case LAYOUT_ACTIVITYTOPICPLAZA: {
        if ("layout/activity_topic_plaza_0".equals(tag)) {
          return new ActivityTopicPlazaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_plaza is invalid. Received: " + tag);
      }
      // Number 52; builds ToolbarRecyclerBinding2.
      case LAYOUT_ACTIVITYTOPICSELECT: {
        if ("layout/activity_topic_select_0".equals(tag)) {
          return new ToolbarRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_select is invalid. Received: " + tag);
      }
      // Number 53; builds ActivityVerifyCodeBinding, a different class from number 8, whose tag
      // contains "auth".
      case LAYOUT_ACTIVITYVERIFYCODE: {
        if ("layout/activity_verify_code_0".equals(tag)) {
          return new ActivityVerifyCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_code is invalid. Received: " + tag);
      }
      // Number 54; builds VipDialogBinding.
      case LAYOUT_ACTIVITYVIPNEWINFO: {
        if ("layout/activity_vip_new_info_0".equals(tag)) {
          return new VipDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_new_info is invalid. Received: " + tag);
      }
      // Number 55, the first dialog; builds AdvertisementBinding.
      case LAYOUT_DIALOGADVERTISING: {
        if ("layout/dialog_advertising_0".equals(tag)) {
          return new AdvertisementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_advertising is invalid. Received: " + tag);
      }
      // Number 56; builds DialogAlbumListOperationBinding.
      case LAYOUT_DIALOGALBUMLISTOPERATION: {
        if ("layout/dialog_album_list_operation_0".equals(tag)) {
          return new DialogAlbumListOperationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_album_list_operation is invalid. Received: " + tag);
      }
      // Number 57; a matching tag yields CheckAllBottomBinding.
      case LAYOUT_DIALOGALLSCORELISTOPERATION: {
        if ("layout/dialog_all_score_list_operation_0".equals(tag)) {
          return new CheckAllBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_all_score_list_operation is invalid. Received: " + tag);
      }
      // Number 58; builds AreaPickerBinding.
      case LAYOUT_DIALOGAREAPICKER: {
        if ("layout/dialog_area_picker_0".equals(tag)) {
          return new AreaPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_area_picker is invalid. Received: " + tag);
      }
      // Number 59; builds CharmDialogBindingImpl.
      case LAYOUT_DIALOGCHARMDATEPICKER: {
        if ("layout/dialog_charm_date_picker_0".equals(tag)) {
          return new CharmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_charm_date_picker is invalid. Received: " + tag);
      }
      // Number 60; builds CouponItemBinding.
      case LAYOUT_DIALOGCOUPON: {
        if ("layout/dialog_coupon_0".equals(tag)) {
          return new CouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
      }
      // Number 61; builds CouponDialogBinding.
      case LAYOUT_DIALOGCOUPONSUCCESS: {
        if ("layout/dialog_coupon_success_0".equals(tag)) {
          return new CouponDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_success is invalid. Received: " + tag);
      }
      // Number 62; a matching tag yields ProfileDatePickerBinding.
      case LAYOUT_DIALOGDATEPICKER: {
        if ("layout/dialog_date_picker_0".equals(tag)) {
          return new ProfileDatePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
      }
      // Number 63; builds ReplyDialogBinding.
      case LAYOUT_DIALOGDETAILPOPCOMMENTS: {
        if ("layout/dialog_detail_pop_comments_0".equals(tag)) {
          return new ReplyDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_pop_comments is invalid. Received: " + tag);
      }
      // Number 64; builds DialogDownloadMoreBinding.
      case LAYOUT_DIALOGDOWNLOADMORE: {
        if ("layout/dialog_download_more_0".equals(tag)) {
          return new DialogDownloadMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_more is invalid. Received: " + tag);
      }
      // Number 65; builds ContactShareBinding.
      case LAYOUT_DIALOGDOWNLOADSEND: {
        if ("layout/dialog_download_send_0".equals(tag)) {
          return new ContactShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_send is invalid. Received: " + tag);
      }
      // Number 66; builds DialogGrowthLevelUpBinding.
      case LAYOUT_DIALOGGROWTHLEVELUP: {
        if ("layout/dialog_growth_level_up_0".equals(tag)) {
          return new DialogGrowthLevelUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_growth_level_up is invalid. Received: " + tag);
      }
      // Number 67; a matching tag yields ConfirmImageBinding.
      case LAYOUT_DIALOGMAINCOMPETITION: {
        if ("layout/dialog_main_competition_0".equals(tag)) {
          return new ConfirmImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_main_competition is invalid. Received: " + tag);
      }
      // Number 68; builds DialogButtonsBinding.
      case LAYOUT_DIALOGMUSICSTANDOPERATION: {
        if ("layout/dialog_music_stand_operation_0".equals(tag)) {
          return new DialogButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_music_stand_operation is invalid. Received: " + tag);
      }
      // Number 69; builds DialogMyAuthorizedCertificateBinding.
      case LAYOUT_DIALOGMYAUTHORIZEDCERTIFICATE: {
        if ("layout/dialog_my_authorized_certificate_0".equals(tag)) {
          return new DialogMyAuthorizedCertificateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_authorized_certificate is invalid. Received: " + tag);
      }
      // Number 70; builds OrderDetailBinding2.
      case LAYOUT_DIALOGMYORDERMORE: {
        if ("layout/dialog_my_order_more_0".equals(tag)) {
          return new OrderDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_order_more is invalid. Received: " + tag);
      }
      // Number 71; builds ConfirmDialogBinding2.
      case LAYOUT_DIALOGPERSONALVIDEOAUDITRESULT: {
        if ("layout/dialog_personal_video_audit_result_0".equals(tag)) {
          return new ConfirmDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_personal_video_audit_result is invalid. Received: " + tag);
      }
      // Number 72; a matching tag yields PolicyDialogBindingImpl.
      case LAYOUT_DIALOGPRIVACY: {
        if ("layout/dialog_privacy_0".equals(tag)) {
          return new PolicyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      }
      // Number 73; builds InputDialogBinding.
      case LAYOUT_DIALOGSCORECOMMENT: {
        if ("layout/dialog_score_comment_0".equals(tag)) {
          return new InputDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_score_comment is invalid. Received: " + tag);
      }
      // Number 74; builds ScoreDownloadBinding2.
      case LAYOUT_DIALOGSCOREDOWNLOAD: {
        if ("layout/dialog_score_download_0".equals(tag)) {
          return new ScoreDownloadBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_score_download is invalid. Received: " + tag);
      }
      // Number 75; builds ScoreDetailBinding8.
      case LAYOUT_DIALOGSCOREOPERATION: {
        if ("layout/dialog_score_operation_0".equals(tag)) {
          return new ScoreDetailBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_score_operation is invalid. Received: " + tag);
      }
      // Number 76; builds ConfirmDialogBinding3.
      case LAYOUT_DIALOGSCORESUGGEST: {
        if ("layout/dialog_score_suggest_0".equals(tag)) {
          return new ConfirmDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_score_suggest is invalid. Received: " + tag);
      }
      // Number 77; a matching tag yields InputBinding.
      case LAYOUT_DIALOGSELECTALBUMADD: {
        if ("layout/dialog_select_album_add_0".equals(tag)) {
          return new InputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_album_add is invalid. Received: " + tag);
      }
      // Number 78; builds ChargeBinding.
      case LAYOUT_DIALOGSELECTEDRECHARGE: {
        if ("layout/dialog_selected_recharge_0".equals(tag)) {
          return new ChargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selected_recharge is invalid. Received: " + tag);
      }
      // Number 79; builds GenderPickerBinding.
      case LAYOUT_DIALOGSEXPICKER: {
        if ("layout/dialog_sex_picker_0".equals(tag)) {
          return new GenderPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sex_picker is invalid. Received: " + tag);
      }
      // Number 80; builds CommentReplyBinding.
      case LAYOUT_DIALOGSHORTVIDEOCOMMENTS: {
        if ("layout/dialog_shortvideo_comments_0".equals(tag)) {
          return new CommentReplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shortvideo_comments is invalid. Received: " + tag);
      }
      // Number 81; builds ConfirmDialogBinding.
      case LAYOUT_DIALOGSHORTVIDEOGOTFLOWER: {
        if ("layout/dialog_shortvideo_got_flower_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shortvideo_got_flower is invalid. Received: " + tag);
      }
      // Number 82; a matching tag yields DialogShortvideoSayBinding.
      case LAYOUT_DIALOGSHORTVIDEOSAY: {
        if ("layout/dialog_shortvideo_say_0".equals(tag)) {
          return new DialogShortvideoSayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shortvideo_say is invalid. Received: " + tag);
      }
      // Number 83; builds RecyclerStateBinding.
      case LAYOUT_DIALOGSHORTVIDEOSELECTSCORE: {
        if ("layout/dialog_shortvideo_select_score_0".equals(tag)) {
          return new RecyclerStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shortvideo_select_score is invalid. Received: " + tag);
      }
      // Number 84; builds RemainCountBinding.
      case LAYOUT_DIALOGUSESHEETPLAYCOUNT: {
        if ("layout/dialog_use_sheet_play_count_0".equals(tag)) {
          return new RemainCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_use_sheet_play_count is invalid. Received: " + tag);
      }
      // Number 85, the last dialog; builds RecyclerPageBindingImpl.
      case LAYOUT_DIALOGVARIABLEOPERATION: {
        if ("layout/dialog_variable_operation_0".equals(tag)) {
          return new RecyclerPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_variable_operation is invalid. Received: " + tag);
      }
      // Number 86, the first fragment; builds AlbumDetailBinding6.
      case LAYOUT_FRAGMENTEDITALBUM: {
        if ("layout/fragment_edit_album_0".equals(tag)) {
          return new AlbumDetailBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_album is invalid. Received: " + tag);
      }
      // Number 87; builds AlbumDetailBinding8.
      case LAYOUT_FRAGMENTNEWEDITALBUM: {
        if ("layout/fragment_new_edit_album_0".equals(tag)) {
          return new AlbumDetailBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_edit_album is invalid. Received: " + tag);
      }
      // Number 88; a matching tag yields ChipFilterBinding.
      case LAYOUT_FRAGMENTPERSONAL: {
        if ("layout/fragment_personal_0".equals(tag)) {
          return new ChipFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
      }
      // Number 89; builds LoadingImageBinding.
      case LAYOUT_FRAGMENTPERSONALFACE: {
        if ("layout/fragment_personal_face_0".equals(tag)) {
          return new LoadingImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_face is invalid. Received: " + tag);
      }
      // Number 90; builds ScoreTabBinding.
      case LAYOUT_FRAGMENTPERSONALMUSICSTAND: {
        if ("layout/fragment_personal_music_stand_0".equals(tag)) {
          return new ScoreTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_music_stand is invalid. Received: " + tag);
      }
      // Number 91; builds RecyclerEmptyBinding.
      case LAYOUT_FRAGMENTPERSONALSHORTVIDEO: {
        if ("layout/fragment_personal_short_video_0".equals(tag)) {
          return new RecyclerEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_short_video is invalid. Received: " + tag);
      }
      // Number 92; builds VipProductBinding.
      case LAYOUT_FRAGMENTSCOREORDERPAY: {
        if ("layout/fragment_score_order_pay_0".equals(tag)) {
          return new VipProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_order_pay is invalid. Received: " + tag);
      }
      // Number 93; a matching tag yields TypeFilterBinding.
      case LAYOUT_FRAGMENTTABFINDCLASSIFICATION: {
        if ("layout/fragment_tab_find_classification_0".equals(tag)) {
          return new TypeFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_find_classification is invalid. Received: " + tag);
      }
      // Number 94; builds VipItemBinding.
      case LAYOUT_FRAGMENTVIPNEWINFO: {
        if ("layout/fragment_vip_new_info_0".equals(tag)) {
          return new VipItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_new_info is invalid. Received: " + tag);
      }
      // Number 95, the first item_ layout; builds ItemAblumListOperationBinding, with the "ablum"
      // spelling shared with the tag table.
      case LAYOUT_ITEMABLUMLISTOPERATION: {
        if ("layout/item_ablum_list_operation_0".equals(tag)) {
          return new ItemAblumListOperationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ablum_list_operation is invalid. Received: " + tag);
      }
      // Number 96; builds AlbumItemBinding3.
      case LAYOUT_ITEMALBUMLARGE: {
        if ("layout/item_album_large_0".equals(tag)) {
          return new AlbumItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_large is invalid. Received: " + tag);
      }
      // Number 97; builds AlbumItemBinding5.
      case LAYOUT_ITEMALBUMLINESIMPLE: {
        if ("layout/item_album_line_simple_0".equals(tag)) {
          return new AlbumItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_line_simple is invalid. Received: " + tag);
      }
      // Number 98; builds AlbumItemBindingImpl2.
      case LAYOUT_ITEMALBUMSMALL: {
        if ("layout/item_album_small_0".equals(tag)) {
          return new AlbumItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_small is invalid. Received: " + tag);
      }
      // Number 99; a matching tag yields ArtistItemBinding.
      case LAYOUT_ITEMARTISTGRID: {
        if ("layout/item_artist_grid_0".equals(tag)) {
          return new ArtistItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_artist_grid is invalid. Received: " + tag);
      }
      // Number 100, the last case here; builds ArtistItemBinding3.
      case LAYOUT_ITEMARTISTLINE: {
        if ("layout/item_artist_line_0".equals(tag)) {
          return new ArtistItemBinding3(component, view);
        }
        // The exception names the layout without its "layout/" prefix and "_0" suffix, while the
        // received tag is printed in full.
        throw new IllegalArgumentException("The tag for item_artist_line is invalid. Received: " + tag);
      }
    }
    // Only reached for a number outside 51 to 100.
    return null;
  }

  /**
   * Handles numbers 101 to 150, item_ layouts from item_artist_line_simple to
   * item_detail_classic_head, with the same exact-tag check and exception as the other helpers.
   */
  public final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases cover the LAYOUT_ constants from 101 to 150.
    switch(localizedLayoutId) {
      // Number 101; a matching tag yields ArtistItemBinding4.
      case LAYOUT_ITEMARTISTLINESIMPLE: {
        if ("layout/item_artist_line_simple_0".equals(tag)) {
          return new ArtistItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_artist_line_simple is invalid. Received: " + tag);
      }
      // Number 102; builds ArtistItemBinding5.
      case LAYOUT_ITEMARTISTRECOMMEND: {
        if ("layout/item_artist_recommend_0".equals(tag)) {
          return new ArtistItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_artist_recommend is invalid. Received: " + tag);
      }
      // Number 103; builds SongScoreBinding.
      case LAYOUT_ITEMARTISTSCORE: {
        if ("layout/item_artist_score_0".equals(tag)) {
          return new SongScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_artist_score is invalid. Received: " + tag);
      }
      // Number 104; builds CdBinding.
      case LAYOUT_ITEMCDBAR: {
        if ("layout/item_cd_bar_0".equals(tag)) {
          return new CdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cd_bar is invalid. Received: " + tag);
      }
      // Number 105; builds ScoreDetailBinding2.
      case LAYOUT_ITEMCDDETAILHEAD: {
        if ("layout/item_cd_detail_head_0".equals(tag)) {
          return new ScoreDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cd_detail_head is invalid. Received: " + tag);
      }
      // Number 106; a matching tag yields CdItemBinding2.
      case LAYOUT_ITEMCDMORE: {
        if ("layout/item_cd_more_0".equals(tag)) {
          return new CdItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cd_more is invalid. Received: " + tag);
      }
      // Number 107; builds AudioItemBinding.
      case LAYOUT_ITEMCDMUSIC: {
        if ("layout/item_cd_music_0".equals(tag)) {
          return new AudioItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cd_music is invalid. Received: " + tag);
      }
      // Number 108; builds ItemClassicCdBinding.
      case LAYOUT_ITEMCLASSICCD: {
        if ("layout/item_classic_cd_0".equals(tag)) {
          return new ItemClassicCdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classic_cd is invalid. Received: " + tag);
      }
      // Number 109; builds ComposerNameBinding.
      case LAYOUT_ITEMCLASSICCOMPOSER: {
        if ("layout/item_classic_composer_0".equals(tag)) {
          return new ComposerNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classic_composer is invalid. Received: " + tag);
      }
      // Number 110; builds ComposerItemBinding; its tag starts with number 109's tag text but must
      // match in full.
      case LAYOUT_ITEMCLASSICCOMPOSERWITHIMAGE: {
        if ("layout/item_classic_composer_with_image_0".equals(tag)) {
          return new ComposerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classic_composer_with_image is invalid. Received: " + tag);
      }
      // Number 111; a matching tag yields TextItemBindingImpl.
      case LAYOUT_ITEMCLASSICHEADER: {
        if ("layout/item_classic_header_0".equals(tag)) {
          return new TextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classic_header is invalid. Received: " + tag);
      }
      // Number 112; builds CommentItemBinding4.
      case LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new CommentItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      // Number 113; builds CommentItemBinding6.
      case LAYOUT_ITEMCOMMENTHEAD: {
        if ("layout/item_comment_head_0".equals(tag)) {
          return new CommentItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_head is invalid. Received: " + tag);
      }
      // Number 114; builds CommentItemBinding8.
      case LAYOUT_ITEMCOMMENTREPLY: {
        if ("layout/item_comment_reply_0".equals(tag)) {
          return new CommentItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_reply is invalid. Received: " + tag);
      }
      // Number 115; builds CommentReplyItemBinding.
      case LAYOUT_ITEMCOMMENTREPLYHEAD: {
        if ("layout/item_comment_reply_head_0".equals(tag)) {
          return new CommentReplyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_reply_head is invalid. Received: " + tag);
      }
      // Number 116; a matching tag yields SectionHeaderBinding.
      case LAYOUT_ITEMCOMMONBAR: {
        if ("layout/item_common_bar_0".equals(tag)) {
          return new SectionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_bar is invalid. Received: " + tag);
      }
      // Number 117; builds GroupItemBinding.
      case LAYOUT_ITEMCOMPETITIONGROUP: {
        if ("layout/item_competition_group_0".equals(tag)) {
          return new GroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_competition_group is invalid. Received: " + tag);
      }
      // Number 118; builds BookItemBinding.
      case LAYOUT_ITEMCOMPOSERALBUM: {
        if ("layout/item_composer_album_0".equals(tag)) {
          return new BookItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_composer_album is invalid. Received: " + tag);
      }
      // Number 119; builds DetailWorksBinding2.
      case LAYOUT_ITEMCOMPOSERALBUMHEAD: {
        if ("layout/item_composer_album_head_0".equals(tag)) {
          return new DetailWorksBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_composer_album_head is invalid. Received: " + tag);
      }
      // Number 120; builds ComposerDetailBinding2.
      case LAYOUT_ITEMCOMPOSERHEAD: {
        if ("layout/item_composer_head_0".equals(tag)) {
          return new ComposerDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_composer_head is invalid. Received: " + tag);
      }
      // Number 121; a matching tag yields ItemComposerWorksBinding.
      case LAYOUT_ITEMCOMPOSERWORKS: {
        if ("layout/item_composer_works_0".equals(tag)) {
          return new ItemComposerWorksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_composer_works is invalid. Received: " + tag);
      }
      // Number 122; builds BalanceItemBinding.
      case LAYOUT_ITEMCONFIRMORDERSCORE: {
        if ("layout/item_confirm_order_score_0".equals(tag)) {
          return new BalanceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_score is invalid. Received: " + tag);
      }
      // Number 123, the first of six confirm_order_svip item layouts; builds PayMethodItemBinding.
      case LAYOUT_ITEMCONFIRMORDERSVIPBUYMETHOD: {
        if ("layout/item_confirm_order_svip_buy_method_0".equals(tag)) {
          return new PayMethodItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_svip_buy_method is invalid. Received: " + tag);
      }
      // Number 124; builds ContainerBindingImpl.
      case LAYOUT_ITEMCONFIRMORDERSVIPBUYMETHODTITLE: {
        if ("layout/item_confirm_order_svip_buy_method_title_0".equals(tag)) {
          return new ContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_svip_buy_method_title is invalid. Received: " + tag);
      }
      // Number 125; builds SvipCouponItemBinding.
      case LAYOUT_ITEMCONFIRMORDERSVIPCOUPON: {
        if ("layout/item_confirm_order_svip_coupon_0".equals(tag)) {
          return new SvipCouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_svip_coupon is invalid. Received: " + tag);
      }
      // Number 126; a matching tag yields LineBinding.
      case LAYOUT_ITEMCONFIRMORDERSVIPCOUPONTITLE: {
        if ("layout/item_confirm_order_svip_coupon_title_0".equals(tag)) {
          return new LineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_svip_coupon_title is invalid. Received: " + tag);
      }
      // Number 127; builds PurchaseNoteBinding.
      case LAYOUT_ITEMCONFIRMORDERSVIPFOOTER: {
        if ("layout/item_confirm_order_svip_footer_0".equals(tag)) {
          return new PurchaseNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_svip_footer is invalid. Received: " + tag);
      }
      // Number 128; builds ProductPriceBinding.
      case LAYOUT_ITEMCONFIRMORDERSVIPHEAD: {
        if ("layout/item_confirm_order_svip_head_0".equals(tag)) {
          return new ProductPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_svip_head is invalid. Received: " + tag);
      }
      // Number 129, the first item_customized_ layout; builds HomeAdBinding4.
      case LAYOUT_ITEMCUSTOMIZEDBANNER: {
        if ("layout/item_customized_banner_0".equals(tag)) {
          return new HomeAdBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customized_banner is invalid. Received: " + tag);
      }
      // Number 130; builds ChildItemBinding3.
      case LAYOUT_ITEMCUSTOMIZEDBAR: {
        if ("layout/item_customized_bar_0".equals(tag)) {
          return new ChildItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customized_bar is invalid. Received: " + tag);
      }
      // Number 131; a matching tag yields CustomizedChildBinding.
      case LAYOUT_ITEMCUSTOMIZEDCOL1: {
        if ("layout/item_customized_col1_0".equals(tag)) {
          return new CustomizedChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customized_col1 is invalid. Received: " + tag);
      }
      // Number 132; builds CustomizedChildBinding2.
      case LAYOUT_ITEMCUSTOMIZEDCOL2: {
        if ("layout/item_customized_col2_0".equals(tag)) {
          return new CustomizedChildBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customized_col2 is invalid. Received: " + tag);
      }
      // Number 133; builds CustomizedChildBinding4.
      case LAYOUT_ITEMCUSTOMIZEDCOL3: {
        if ("layout/item_customized_col3_0".equals(tag)) {
          return new CustomizedChildBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customized_col3 is invalid. Received: " + tag);
      }
      // Number 134; builds ItemCustomizedFooterBinding.
      case LAYOUT_ITEMCUSTOMIZEDFOOTER: {
        if ("layout/item_customized_footer_0".equals(tag)) {
          return new ItemCustomizedFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customized_footer is invalid. Received: " + tag);
      }
      // Number 135; builds BannerPageBinding.
      case LAYOUT_ITEMCUSTOMIZEDGALLERY: {
        if ("layout/item_customized_gallery_0".equals(tag)) {
          return new BannerPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customized_gallery is invalid. Received: " + tag);
      }
      // Number 136; a matching tag yields HomeBannerItemBindingImpl.
      case LAYOUT_ITEMCUSTOMIZEDGALLERYIMAGE: {
        if ("layout/item_customized_gallery_image_0".equals(tag)) {
          return new HomeBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customized_gallery_image is invalid. Received: " + tag);
      }
      // Number 137; builds ChildItemBindingImpl.
      case LAYOUT_ITEMCUSTOMIZEDICON: {
        if ("layout/item_customized_icon_0".equals(tag)) {
          return new ChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customized_icon is invalid. Received: " + tag);
      }
      // Number 138; builds RecyclerViewBinding.
      case LAYOUT_ITEMCUSTOMIZEDLIST: {
        if ("layout/item_customized_list_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customized_list is invalid. Received: " + tag);
      }
      // Number 139; builds AdItemBinding.
      case LAYOUT_ITEMCUSTOMIZEDSCREEN: {
        if ("layout/item_customized_screen_0".equals(tag)) {
          return new AdItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customized_screen is invalid. Received: " + tag);
      }
      // Number 140; builds ChildItemBinding2.
      case LAYOUT_ITEMCUSTOMIZEDSCROLL: {
        if ("layout/item_customized_scroll_0".equals(tag)) {
          return new ChildItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customized_scroll is invalid. Received: " + tag);
      }
      // Number 141, the last item_customized_ layout; builds SearchEntryBinding.
      case LAYOUT_ITEMCUSTOMIZEDSEARCH: {
        if ("layout/item_customized_search_0".equals(tag)) {
          return new SearchEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customized_search is invalid. Received: " + tag);
      }
      // Number 142; a matching tag yields AlbumDetailBinding10.
      case LAYOUT_ITEMDETAILALBUMBAR: {
        if ("layout/item_detail_album_bar_0".equals(tag)) {
          return new AlbumDetailBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_album_bar is invalid. Received: " + tag);
      }
      // Number 143; builds HtmlItemBinding.
      case LAYOUT_ITEMDETAILALBUMDESC: {
        if ("layout/item_detail_album_desc_0".equals(tag)) {
          return new HtmlItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_album_desc is invalid. Received: " + tag);
      }
      // Number 144; builds UserItemBinding.
      case LAYOUT_ITEMDETAILALBUMFANS: {
        if ("layout/item_detail_album_fans_0".equals(tag)) {
          return new UserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_album_fans is invalid. Received: " + tag);
      }
      // Number 145; builds DetailAlbumBinding.
      case LAYOUT_ITEMDETAILALBUMFANSLIST: {
        if ("layout/item_detail_album_fans_list_0".equals(tag)) {
          return new DetailAlbumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_album_fans_list is invalid. Received: " + tag);
      }
      // Number 146; builds AlbumDetailBinding2, a different class from DetailAlbumBinding2 at
      // number 35.
      case LAYOUT_ITEMDETAILALBUMHEAD: {
        if ("layout/item_detail_album_head_0".equals(tag)) {
          return new AlbumDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_album_head is invalid. Received: " + tag);
      }
      // Number 147; a matching tag yields ScoreItemBinding7.
      case LAYOUT_ITEMDETAILALBUMSINGLE: {
        if ("layout/item_detail_album_single_0".equals(tag)) {
          return new ScoreItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_album_single is invalid. Received: " + tag);
      }
      // Number 148; builds ArtistDetailBinding2.
      case LAYOUT_ITEMDETAILARTISTBAR: {
        if ("layout/item_detail_artist_bar_0".equals(tag)) {
          return new ArtistDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_artist_bar is invalid. Received: " + tag);
      }
      // Number 149; builds ArtistDetailBindingImpl.
      case LAYOUT_ITEMDETAILARTISTHEAD: {
        if ("layout/item_detail_artist_head_0".equals(tag)) {
          return new ArtistDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_artist_head is invalid. Received: " + tag);
      }
      // Number 150, the last case here; builds DetailClassicBinding.
      case LAYOUT_ITEMDETAILCLASSICHEAD: {
        if ("layout/item_detail_classic_head_0".equals(tag)) {
          return new DetailClassicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_classic_head is invalid. Received: " + tag);
      }
    }
    // Only reached for a number outside 101 to 150.
    return null;
  }

  /**
   * Handles numbers 151 to 200, from item_detail_classic_images to item_find_customized_video,
   * with the same exact-tag check and exception.
   */
  public final ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases cover the LAYOUT_ constants from 151 to 200.
    switch(localizedLayoutId) {
      // Number 151; a matching tag yields ViewPagerBinding3.
      case LAYOUT_ITEMDETAILCLASSICIMAGES: {
        if ("layout/item_detail_classic_images_0".equals(tag)) {
          return new ViewPagerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_classic_images is invalid. Received: " + tag);
      }
      // Number 152; builds ImagePagerBinding.
      case LAYOUT_ITEMDETAILLARGE: {
        if ("layout/item_detail_large_0".equals(tag)) {
          return new ImagePagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_large is invalid. Received: " + tag);
      }
      // Number 153; builds DetailAlbumBinding4, not AlbumDetailBinding4, which number 238 uses.
      case LAYOUT_ITEMDETAILNEWALBUMBAR: {
        if ("layout/item_detail_new_album_bar_0".equals(tag)) {
          return new DetailAlbumBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_new_album_bar is invalid. Received: " + tag);
      }
      // Number 154; builds AlbumDetailBinding9.
      case LAYOUT_ITEMDETAILNEWALBUMHEAD: {
        if ("layout/item_detail_new_album_head_0".equals(tag)) {
          return new AlbumDetailBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_new_album_head is invalid. Received: " + tag);
      }
      // Number 155; a matching tag yields ScaleImageBinding.
      case LAYOUT_ITEMDETAILNEWLARGE: {
        if ("layout/item_detail_new_large_0".equals(tag)) {
          return new ScaleImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_new_large is invalid. Received: " + tag);
      }
      // Number 156, the first item_detail_pop_ layout; builds CommentItemBinding.
      case LAYOUT_ITEMDETAILPOPCOMMENT: {
        if ("layout/item_detail_pop_comment_0".equals(tag)) {
          return new CommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_comment is invalid. Received: " + tag);
      }
      // Number 157; builds CommentCountBinding.
      case LAYOUT_ITEMDETAILPOPCOMMENTALL: {
        if ("layout/item_detail_pop_comment_all_0".equals(tag)) {
          return new CommentCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_comment_all is invalid. Received: " + tag);
      }
      // Number 158; builds CommentEmptyBinding.
      case LAYOUT_ITEMDETAILPOPCOMMENTEMPTY: {
        if ("layout/item_detail_pop_comment_empty_0".equals(tag)) {
          return new CommentEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_comment_empty is invalid. Received: " + tag);
      }
      // Number 159; builds CommentReplyBinding3.
      case LAYOUT_ITEMDETAILPOPCOMMENTFIRSTREPLY: {
        if ("layout/item_detail_pop_comment_first_reply_0".equals(tag)) {
          return new CommentReplyBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_comment_first_reply is invalid. Received: " + tag);
      }
      // Number 160; a matching tag yields PopCommentBinding2.
      case LAYOUT_ITEMDETAILPOPCOMMENTHEAD: {
        if ("layout/item_detail_pop_comment_head_0".equals(tag)) {
          return new PopCommentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_comment_head is invalid. Received: " + tag);
      }
      // Number 161; builds ReplyFooterBindingImpl.
      case LAYOUT_ITEMDETAILPOPCOMMENTMORE: {
        if ("layout/item_detail_pop_comment_more_0".equals(tag)) {
          return new ReplyFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_comment_more is invalid. Received: " + tag);
      }
      // Number 162; builds CommentItemBindingImpl2.
      case LAYOUT_ITEMDETAILPOPCOMMENTREPLY: {
        if ("layout/item_detail_pop_comment_reply_0".equals(tag)) {
          return new CommentItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_comment_reply is invalid. Received: " + tag);
      }
      // Number 163; builds DetailSingleBinding.
      case LAYOUT_ITEMDETAILPOPHEAD: {
        if ("layout/item_detail_pop_head_0".equals(tag)) {
          return new DetailSingleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_head is invalid. Received: " + tag);
      }
      // Number 164, the first item_detail_pop_new_ layout; builds CommentMoreBinding.
      case LAYOUT_ITEMDETAILPOPNEWCOMMENTALL: {
        if ("layout/item_detail_pop_new_comment_all_0".equals(tag)) {
          return new CommentMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_new_comment_all is invalid. Received: " + tag);
      }
      // Number 165; a matching tag yields CommentHeadBinding.
      case LAYOUT_ITEMDETAILPOPNEWCOMMENTHEAD: {
        if ("layout/item_detail_pop_new_comment_head_0".equals(tag)) {
          return new CommentHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_new_comment_head is invalid. Received: " + tag);
      }
      // Number 166; builds ReplyExpandBinding2.
      case LAYOUT_ITEMDETAILPOPNEWCOMMENTMORE: {
        if ("layout/item_detail_pop_new_comment_more_0".equals(tag)) {
          return new ReplyExpandBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_new_comment_more is invalid. Received: " + tag);
      }
      // Number 167; builds DetailPopInfoBinding.
      case LAYOUT_ITEMDETAILPOPNEWINFO: {
        if ("layout/item_detail_pop_new_info_0".equals(tag)) {
          return new DetailPopInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_new_info is invalid. Received: " + tag);
      }
      // Number 168; builds SimpleViewBinding.
      case LAYOUT_ITEMDETAILPOPNEWLINE: {
        if ("layout/item_detail_pop_new_line_0".equals(tag)) {
          return new SimpleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_new_line is invalid. Received: " + tag);
      }
      // Number 169; builds SingleTextBinding4.
      case LAYOUT_ITEMDETAILPOPNEWPRACTICE: {
        if ("layout/item_detail_pop_new_practice_0".equals(tag)) {
          return new SingleTextBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_new_practice is invalid. Received: " + tag);
      }
      // Number 170; a matching tag yields RelativeListBinding.
      case LAYOUT_ITEMDETAILPOPNEWRELATIVE: {
        if ("layout/item_detail_pop_new_relative_0".equals(tag)) {
          return new RelativeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_new_relative is invalid. Received: " + tag);
      }
      // Number 171; builds ShortVideoBinding.
      case LAYOUT_ITEMDETAILPOPNEWRELATIVESHORTVIDEO: {
        if ("layout/item_detail_pop_new_relative_shortvideo_0".equals(tag)) {
          return new ShortVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_new_relative_shortvideo is invalid. Received: " + tag);
      }
      // Number 172, the last item_detail_pop_new_ layout; builds DetailPopBinding.
      case LAYOUT_ITEMDETAILPOPNEWSCOREPLAY: {
        if ("layout/item_detail_pop_new_score_play_0".equals(tag)) {
          return new DetailPopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_new_score_play is invalid. Received: " + tag);
      }
      // Number 173; builds TitleListBinding.
      case LAYOUT_ITEMDETAILPOPRELATIVE: {
        if ("layout/item_detail_pop_relative_0".equals(tag)) {
          return new TitleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_relative is invalid. Received: " + tag);
      }
      // Number 174; builds RankFragmentBindingImpl.
      case LAYOUT_ITEMDETAILPOPRELATIVESHORTVIDEO: {
        if ("layout/item_detail_pop_relative_shortvideo_0".equals(tag)) {
          return new RankFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_relative_shortvideo is invalid. Received: " + tag);
      }
      // Number 175; a matching tag yields ScoreCardBindingImpl.
      case LAYOUT_ITEMDETAILPOPSCORE: {
        if ("layout/item_detail_pop_score_0".equals(tag)) {
          return new ScoreCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_score is invalid. Received: " + tag);
      }
      // Number 176; builds ScoreItemBinding9.
      case LAYOUT_ITEMDETAILPOPSCORERELATIVE: {
        if ("layout/item_detail_pop_score_relative_0".equals(tag)) {
          return new ScoreItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_score_relative is invalid. Received: " + tag);
      }
      // Number 177; builds VideoItemBinding3; this tag writes "short_video" with an underscore,
      // unlike number 174's "shortvideo".
      case LAYOUT_ITEMDETAILPOPSCORERELATIVESHORTVIDEO: {
        if ("layout/item_detail_pop_score_relative_short_video_0".equals(tag)) {
          return new VideoItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_pop_score_relative_short_video is invalid. Received: " + tag);
      }
      // Number 178; builds PopCommentItemBinding.
      case LAYOUT_ITEMDETAILSCORECOMMENT: {
        if ("layout/item_detail_score_comment_0".equals(tag)) {
          return new PopCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_score_comment is invalid. Received: " + tag);
      }
      // Number 179; builds ScoreTitleBinding.
      case LAYOUT_ITEMDOWNLOADCOMPLETE: {
        if ("layout/item_download_complete_0".equals(tag)) {
          return new ScoreTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_complete is invalid. Received: " + tag);
      }
      // Number 180; a matching tag yields DownloadItemBinding.
      case LAYOUT_ITEMDOWNLOADUNCOMPLETE: {
        if ("layout/item_download_uncomplete_0".equals(tag)) {
          return new DownloadItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_uncomplete is invalid. Received: " + tag);
      }
      // Number 181, the first item_find_classification_ layout; builds ContainerViewBinding.
      case LAYOUT_ITEMFINDCLASSIFICATIONLINE: {
        if ("layout/item_find_classification_line_0".equals(tag)) {
          return new ContainerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_classification_line is invalid. Received: " + tag);
      }
      // Number 182; builds ScoreItemBinding16.
      case LAYOUT_ITEMFINDCLASSIFICATIONSCORE: {
        if ("layout/item_find_classification_score_0".equals(tag)) {
          return new ScoreItemBinding16(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_classification_score is invalid. Received: " + tag);
      }
      // Number 183; builds GroupScrollBinding3. Its tag is a prefix of the tags for numbers 184 to
      // 187, but equals needs the whole string, so they never match each other.
      case LAYOUT_ITEMFINDCLASSIFICATIONTYPE: {
        if ("layout/item_find_classification_type_0".equals(tag)) {
          return new GroupScrollBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_classification_type is invalid. Received: " + tag);
      }
      // Number 184; a matching tag yields GroupScrollBinding.
      case LAYOUT_ITEMFINDCLASSIFICATIONTYPE1: {
        if ("layout/item_find_classification_type_1_0".equals(tag)) {
          return new GroupScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_classification_type_1 is invalid. Received: " + tag);
      }
      // Number 185; builds GroupScrollBinding2.
      case LAYOUT_ITEMFINDCLASSIFICATIONTYPE2: {
        if ("layout/item_find_classification_type_2_0".equals(tag)) {
          return new GroupScrollBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_classification_type_2 is invalid. Received: " + tag);
      }
      // Number 186; builds ScrollGroupBinding.
      case LAYOUT_ITEMFINDCLASSIFICATIONTYPE3: {
        if ("layout/item_find_classification_type_3_0".equals(tag)) {
          return new ScrollGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_classification_type_3 is invalid. Received: " + tag);
      }
      // Number 187; builds GroupScrollBindingImpl.
      case LAYOUT_ITEMFINDCLASSIFICATIONTYPECHILD: {
        if ("layout/item_find_classification_type_child_0".equals(tag)) {
          return new GroupScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_classification_type_child is invalid. Received: " + tag);
      }
      // Number 188, the first item_find_customized_ layout; builds FeaturedChildBindingImpl.
      case LAYOUT_ITEMFINDCUSTOMIZEDABLUM: {
        if ("layout/item_find_customized_ablum_0".equals(tag)) {
          return new FeaturedChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_customized_ablum is invalid. Received: " + tag);
      }
      // Number 189; a matching tag yields FeaturedChildBinding3.
      case LAYOUT_ITEMFINDCUSTOMIZEDABLUMHEAD: {
        if ("layout/item_find_customized_ablum_head_0".equals(tag)) {
          return new FeaturedChildBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_customized_ablum_head is invalid. Received: " + tag);
      }
      // Number 190; builds ItemVersusBinding.
      case LAYOUT_ITEMFINDCUSTOMIZEDABLUMHORIZONTAL: {
        if ("layout/item_find_customized_ablum_horizontal_0".equals(tag)) {
          return new ItemVersusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_customized_ablum_horizontal is invalid. Received: " + tag);
      }
      // Number 191; builds FeaturedChildBinding5.
      case LAYOUT_ITEMFINDCUSTOMIZEDBAR: {
        if ("layout/item_find_customized_bar_0".equals(tag)) {
          return new FeaturedChildBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_customized_bar is invalid. Received: " + tag);
      }
      // Number 192; builds ChildAdBinding.
      case LAYOUT_ITEMFINDCUSTOMIZEDCONTRIBUTION: {
        if ("layout/item_find_customized_contribution_0".equals(tag)) {
          return new ChildAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_customized_contribution is invalid. Received: " + tag);
      }
      // Number 193; builds FeaturedBannerBinding.
      case LAYOUT_ITEMFINDCUSTOMIZEDGALLERYIMAGE: {
        if ("layout/item_find_customized_gallery_image_0".equals(tag)) {
          return new FeaturedBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_customized_gallery_image is invalid. Received: " + tag);
      }
      // Number 194; a matching tag yields HomeAdBinding5.
      case LAYOUT_ITEMFINDCUSTOMIZEDHOTRANK: {
        if ("layout/item_find_customized_hot_rank_0".equals(tag)) {
          return new HomeAdBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_customized_hot_rank is invalid. Received: " + tag);
      }
      // Number 195; builds TopRankBinding.
      case LAYOUT_ITEMFINDCUSTOMIZEDHOTRANKHEAD: {
        if ("layout/item_find_customized_hot_rank_head_0".equals(tag)) {
          return new TopRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_customized_hot_rank_head is invalid. Received: " + tag);
      }
      // Number 196; builds SortPairItemBinding.
      case LAYOUT_ITEMFINDCUSTOMIZEDHOTRANKHORIZONTAL: {
        if ("layout/item_find_customized_hot_rank_horizontal_0".equals(tag)) {
          return new SortPairItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_customized_hot_rank_horizontal is invalid. Received: " + tag);
      }
      // Number 197; builds HomeAdBinding.
      case LAYOUT_ITEMFINDCUSTOMIZEDNEWMUSIC: {
        if ("layout/item_find_customized_new_music_0".equals(tag)) {
          return new HomeAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_customized_new_music is invalid. Received: " + tag);
      }
      // Number 198; builds HomeAdBinding2.
      case LAYOUT_ITEMFINDCUSTOMIZEDRECOMMEND: {
        if ("layout/item_find_customized_recommend_0".equals(tag)) {
          return new HomeAdBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_customized_recommend is invalid. Received: " + tag);
      }
      // Number 199; a matching tag yields HomeAdBinding3.
      case LAYOUT_ITEMFINDCUSTOMIZEDSCORE: {
        if ("layout/item_find_customized_score_0".equals(tag)) {
          return new HomeAdBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_customized_score is invalid. Received: " + tag);
      }
      // Number 200, the last case here; builds HomeAdBindingImpl.
      case LAYOUT_ITEMFINDCUSTOMIZEDVIDEO: {
        if ("layout/item_find_customized_video_0".equals(tag)) {
          return new HomeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_customized_video is invalid. Received: " + tag);
      }
    }
    // Only reached for a number outside 151 to 200.
    return null;
  }

  /**
   * Handles numbers 201 to 250, from item_follow to item_personal_music_stand_create_all_score,
   * with the same exact-tag check and exception.
   */
  public final ViewDataBinding bindLayouts201To250(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases cover the LAYOUT_ constants from 201 to 250.
    switch(localizedLayoutId) {
      // Number 201; a matching tag yields UserFollowBinding.
      case LAYOUT_ITEMFOLLOW: {
        if ("layout/item_follow_0".equals(tag)) {
          return new UserFollowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
      }
      // Number 202, the first item_home_ layout; builds IndicatorBinding.
      case LAYOUT_ITEMHOMEBAR: {
        if ("layout/item_home_bar_0".equals(tag)) {
          return new IndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_bar is invalid. Received: " + tag);
      }
      // Number 203; builds ItemRankBinding.
      case LAYOUT_ITEMHOMECATEGORY: {
        if ("layout/item_home_category_0".equals(tag)) {
          return new ItemRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
      }
      // Number 204; builds ColorLabelBinding.
      case LAYOUT_ITEMHOMECLASSICBAR: {
        if ("layout/item_home_classic_bar_0".equals(tag)) {
          return new ColorLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_classic_bar is invalid. Received: " + tag);
      }
      // Number 205; a matching tag yields ScoreItemBinding14.
      case LAYOUT_ITEMHOMEHOT: {
        if ("layout/item_home_hot_0".equals(tag)) {
          return new ScoreItemBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot is invalid. Received: " + tag);
      }
      // Number 206; builds MoreItemBinding.
      case LAYOUT_ITEMHOMEHOTMORE: {
        if ("layout/item_home_hot_more_0".equals(tag)) {
          return new MoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_more is invalid. Received: " + tag);
      }
      // Number 207; builds MoreMenuBinding.
      case LAYOUT_ITEMHOMENEWMORE: {
        if ("layout/item_home_new_more_0".equals(tag)) {
          return new MoreMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_new_more is invalid. Received: " + tag);
      }
      // Number 208; builds PagerBinding.
      case LAYOUT_ITEMHOMERECOMMENDBANNER: {
        if ("layout/item_home_recommend_banner_0".equals(tag)) {
          return new PagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_banner is invalid. Received: " + tag);
      }
      // Number 209; a matching tag yields BannerItemBinding.
      case LAYOUT_ITEMHOMERECOMMENDGALLERY: {
        if ("layout/item_home_recommend_gallery_0".equals(tag)) {
          return new BannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_gallery is invalid. Received: " + tag);
      }
      // Number 210; builds ScoreItemBinding3.
      case LAYOUT_ITEMHOMERECOMMENDHOT: {
        if ("layout/item_home_recommend_hot_0".equals(tag)) {
          return new ScoreItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_hot is invalid. Received: " + tag);
      }
      // Number 211; builds ScoreItemBinding4.
      case LAYOUT_ITEMHOMERECOMMENDRECOMMEND: {
        if ("layout/item_home_recommend_recommend_0".equals(tag)) {
          return new ScoreItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_recommend is invalid. Received: " + tag);
      }
      // Number 212, the last item_home_ layout; builds ScoreCardBinding.
      case LAYOUT_ITEMHOMERECOMMENDSELECTED: {
        if ("layout/item_home_recommend_selected_0".equals(tag)) {
          return new ScoreCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_selected is invalid. Received: " + tag);
      }
      // Number 213; a matching tag yields ScoreEnterBindingImpl.
      case LAYOUT_ITEMINTRO: {
        if ("layout/item_intro_0".equals(tag)) {
          return new ScoreEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intro is invalid. Received: " + tag);
      }
      // Number 214; builds PromoteUserItemBinding2.
      case LAYOUT_ITEMMAINPROMOTEUSER: {
        if ("layout/item_main_promote_user_0".equals(tag)) {
          return new PromoteUserItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_promote_user is invalid. Received: " + tag);
      }
      // Number 215; builds MoreButtonBinding.
      case LAYOUT_ITEMMINEBAR: {
        if ("layout/item_mine_bar_0".equals(tag)) {
          return new MoreButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_bar is invalid. Received: " + tag);
      }
      // Number 216, the first item_music_stand_ layout; builds ItemScoreBinding.
      case LAYOUT_ITEMMUSICSTANDCREATEALLSCORE: {
        if ("layout/item_music_stand_create_all_score_0".equals(tag)) {
          return new ItemScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_stand_create_all_score is invalid. Received: " + tag);
      }
      // Number 217; a matching tag yields CreateFolderBinding2.
      case LAYOUT_ITEMMUSICSTANDCREATEFOLDER: {
        if ("layout/item_music_stand_create_folder_0".equals(tag)) {
          return new CreateFolderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_stand_create_folder is invalid. Received: " + tag);
      }
      // Number 218; builds AlbumItemBinding9.
      case LAYOUT_ITEMMUSICSTANDCREATEFOLDERCHILD: {
        if ("layout/item_music_stand_create_folder_child_0".equals(tag)) {
          return new AlbumItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_stand_create_folder_child is invalid. Received: " + tag);
      }
      // Number 219; builds TitleHeaderBinding.
      case LAYOUT_ITEMMUSICSTANDCREATESCOREHEAD: {
        if ("layout/item_music_stand_create_score_head_0".equals(tag)) {
          return new TitleHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_stand_create_score_head is invalid. Received: " + tag);
      }
      // Number 220; builds CollectFolderBinding2.
      case LAYOUT_ITEMMUSICSTANDFAVORFOLDER: {
        if ("layout/item_music_stand_favor_folder_0".equals(tag)) {
          return new CollectFolderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_stand_favor_folder is invalid. Received: " + tag);
      }
      // Number 221; a matching tag yields AlbumItemBinding12.
      case LAYOUT_ITEMMUSICSTANDFAVORFOLDERCHILD: {
        if ("layout/item_music_stand_favor_folder_child_0".equals(tag)) {
          return new AlbumItemBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_stand_favor_folder_child is invalid. Received: " + tag);
      }
      // Number 222; builds ScoreItemBinding.
      case LAYOUT_ITEMMUSICSTANDFAVORSCORE: {
        if ("layout/item_music_stand_favor_score_0".equals(tag)) {
          return new ScoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_stand_favor_score is invalid. Received: " + tag);
      }
      // Number 223; builds CollectScoreHeadBinding.
      case LAYOUT_ITEMMUSICSTANDFAVORSCOREHEAD: {
        if ("layout/item_music_stand_favor_score_head_0".equals(tag)) {
          return new CollectScoreHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_stand_favor_score_head is invalid. Received: " + tag);
      }
      // Number 224, the last item_music_stand_ layout; builds ContainerBinding.
      case LAYOUT_ITEMMUSICSTANDFOLDERMORE: {
        if ("layout/item_music_stand_folder_more_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_stand_folder_more is invalid. Received: " + tag);
      }
      // Number 225; a matching tag yields AlbumItemBinding2.
      case LAYOUT_ITEMMYALBUMCREATED: {
        if ("layout/item_my_album_created_0".equals(tag)) {
          return new AlbumItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_album_created is invalid. Received: " + tag);
      }
      // Number 226; builds FavorScoreBindingImpl.
      case LAYOUT_ITEMMYALBUMDEFAULT: {
        if ("layout/item_my_album_default_0".equals(tag)) {
          return new FavorScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_album_default is invalid. Received: " + tag);
      }
      // Number 227; builds AssetHistoryItemBinding2.
      case LAYOUT_ITEMMYASSET: {
        if ("layout/item_my_asset_0".equals(tag)) {
          return new AssetHistoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_asset is invalid. Received: " + tag);
      }
      // Number 228; builds FrameBinding.
      case LAYOUT_ITEMMYASSETFOOTER: {
        if ("layout/item_my_asset_footer_0".equals(tag)) {
          return new FrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_asset_footer is invalid. Received: " + tag);
      }
      // Number 229; a matching tag yields ItemBalanceBinding.
      case LAYOUT_ITEMMYASSETHEAD: {
        if ("layout/item_my_asset_head_0".equals(tag)) {
          return new ItemBalanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_asset_head is invalid. Received: " + tag);
      }
      // Number 230; builds StatCardBinding.
      case LAYOUT_ITEMMYAUTHORIZEDBAR: {
        if ("layout/item_my_authorized_bar_0".equals(tag)) {
          return new StatCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_authorized_bar is invalid. Received: " + tag);
      }
      // Number 231; builds OrderItemBinding4.
      case LAYOUT_ITEMMYAUTHORIZEDSCORE: {
        if ("layout/item_my_authorized_score_0".equals(tag)) {
          return new OrderItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_authorized_score is invalid. Received: " + tag);
      }
      // Number 232; builds CouponItemBinding3.
      case LAYOUT_ITEMMYCOUPON: {
        if ("layout/item_my_coupon_0".equals(tag)) {
          return new CouponItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_coupon is invalid. Received: " + tag);
      }
      // Number 233; a matching tag yields ListenCountBinding.
      case LAYOUT_ITEMMYFAVORSCOREBAR: {
        if ("layout/item_my_favor_score_bar_0".equals(tag)) {
          return new ListenCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_favor_score_bar is invalid. Received: " + tag);
      }
      // Number 234; builds UserHeaderBinding.
      case LAYOUT_ITEMMYFAVORSCOREHEAD: {
        if ("layout/item_my_favor_score_head_0".equals(tag)) {
          return new UserHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_favor_score_head is invalid. Received: " + tag);
      }
      // Number 235; builds OrderItemBinding2.
      case LAYOUT_ITEMMYORDER: {
        if ("layout/item_my_order_0".equals(tag)) {
          return new OrderItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
      }
      // Number 236; builds CouponItemBindingImpl, a different class from number 232's.
      case LAYOUT_ITEMNEWMYCOUPON: {
        if ("layout/item_new_my_coupon_0".equals(tag)) {
          return new CouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_my_coupon is invalid. Received: " + tag);
      }
      // Number 237; a matching tag yields NoticeItemBinding.
      case LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new NoticeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      // Number 238, the first item_personal_ layout; builds AlbumDetailBinding4.
      case LAYOUT_ITEMPERSONALALBUMLINE: {
        if ("layout/item_personal_album_line_0".equals(tag)) {
          return new AlbumDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_album_line is invalid. Received: " + tag);
      }
      // Number 239; builds ArtistItemBindingImpl.
      case LAYOUT_ITEMPERSONALARTISTLINE: {
        if ("layout/item_personal_artist_line_0".equals(tag)) {
          return new ArtistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_artist_line is invalid. Received: " + tag);
      }
      // Number 240; builds CharmItemBinding.
      case LAYOUT_ITEMPERSONALCHARM: {
        if ("layout/item_personal_charm_0".equals(tag)) {
          return new CharmItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_charm is invalid. Received: " + tag);
      }
      // Number 241; a matching tag yields TextFrameBinding2.
      case LAYOUT_ITEMPERSONALCHARMFOOTER: {
        if ("layout/item_personal_charm_footer_0".equals(tag)) {
          return new TextFrameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_charm_footer is invalid. Received: " + tag);
      }
      // Number 242; builds ItemFavorBinding.
      case LAYOUT_ITEMPERSONALFAVORBAR: {
        if ("layout/item_personal_favor_bar_0".equals(tag)) {
          return new ItemFavorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_favor_bar is invalid. Received: " + tag);
      }
      // Number 243; builds CreatedAlbumBinding.
      case LAYOUT_ITEMPERSONALFAVORCREATEDBAR: {
        if ("layout/item_personal_favor_created_bar_0".equals(tag)) {
          return new CreatedAlbumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_favor_created_bar is invalid. Received: " + tag);
      }
      // Number 244; builds ScoreCountBinding.
      case LAYOUT_ITEMPERSONALFAVORHEAD: {
        if ("layout/item_personal_favor_head_0".equals(tag)) {
          return new ScoreCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_favor_head is invalid. Received: " + tag);
      }
      // Number 245; a matching tag yields AvatarBinding.
      case LAYOUT_ITEMPERSONALMESSAGEHEAD: {
        if ("layout/item_personal_message_head_0".equals(tag)) {
          return new AvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_message_head is invalid. Received: " + tag);
      }
      // Number 246, the first item_personal_music_stand_ layout; builds
      // CollectFolderHeaderBinding.
      case LAYOUT_ITEMPERSONALMUSICSTANDCOLLECTFOLDER: {
        if ("layout/item_personal_music_stand_collect_folder_0".equals(tag)) {
          return new CollectFolderHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_music_stand_collect_folder is invalid. Received: " + tag);
      }
      // Number 247; builds AlbumItemBinding13.
      case LAYOUT_ITEMPERSONALMUSICSTANDCOLLECTFOLDERCHILD: {
        if ("layout/item_personal_music_stand_collect_folder_child_0".equals(tag)) {
          return new AlbumItemBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_music_stand_collect_folder_child is invalid. Received: " + tag);
      }
      // Number 248; builds ScoreItemBinding2.
      case LAYOUT_ITEMPERSONALMUSICSTANDCOLLECTSCORE: {
        if ("layout/item_personal_music_stand_collect_score_0".equals(tag)) {
          return new ScoreItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_music_stand_collect_score is invalid. Received: " + tag);
      }
      // Number 249; a matching tag yields CollectScoreHeadBindingImpl, a different class from
      // number 223's CollectScoreHeadBinding.
      case LAYOUT_ITEMPERSONALMUSICSTANDCOLLECTSCOREHEAD: {
        if ("layout/item_personal_music_stand_collect_score_head_0".equals(tag)) {
          return new CollectScoreHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_music_stand_collect_score_head is invalid. Received: " + tag);
      }
      // Number 250, the last case here; builds ScoreItemBinding5. Its tag differs from number
      // 216's only by "personal_", and both are compared in full.
      case LAYOUT_ITEMPERSONALMUSICSTANDCREATEALLSCORE: {
        if ("layout/item_personal_music_stand_create_all_score_0".equals(tag)) {
          return new ScoreItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_music_stand_create_all_score is invalid. Received: " + tag);
      }
    }
    // Only reached for a number outside 201 to 250.
    return null;
  }

  /**
   * Handles numbers 251 to 300, from item_personal_music_stand_create_folder to item_vip_info,
   * with the same exact-tag check and exception.
   */
  public final ViewDataBinding bindLayouts251To300(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases cover the LAYOUT_ constants from 251 to 300.
    switch(localizedLayoutId) {
      // Number 251; a matching tag yields CreateFolderBinding.
      case LAYOUT_ITEMPERSONALMUSICSTANDCREATEFOLDER: {
        if ("layout/item_personal_music_stand_create_folder_0".equals(tag)) {
          return new CreateFolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_music_stand_create_folder is invalid. Received: " + tag);
      }
      // Number 252; builds AlbumItemBindingImpl.
      case LAYOUT_ITEMPERSONALMUSICSTANDCREATEFOLDERCHILD: {
        if ("layout/item_personal_music_stand_create_folder_child_0".equals(tag)) {
          return new AlbumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_music_stand_create_folder_child is invalid. Received: " + tag);
      }
      // Number 253; builds ScoreHeadBinding.
      case LAYOUT_ITEMPERSONALMUSICSTANDCREATESCOREHEAD: {
        if ("layout/item_personal_music_stand_create_score_head_0".equals(tag)) {
          return new ScoreHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_music_stand_create_score_head is invalid. Received: " + tag);
      }
      // Number 254, the last item_personal_music_stand_ layout; builds LinearBinding.
      case LAYOUT_ITEMPERSONALMUSICSTANDFOLDERMORE: {
        if ("layout/item_personal_music_stand_folder_more_0".equals(tag)) {
          return new LinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_music_stand_folder_more is invalid. Received: " + tag);
      }
      // Number 255; a matching tag yields PersonalOrbitBinding2.
      case LAYOUT_ITEMPERSONALNEWBLOG: {
        if ("layout/item_personal_new_blog_0".equals(tag)) {
          return new PersonalOrbitBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_new_blog is invalid. Received: " + tag);
      }
      // Number 256; builds UserInfoBinding3.
      case LAYOUT_ITEMPERSONALPROFILE: {
        if ("layout/item_personal_profile_0".equals(tag)) {
          return new UserInfoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_profile is invalid. Received: " + tag);
      }
      // Number 257; builds ShortVideoItemBinding2.
      case LAYOUT_ITEMPERSONALSHORTVIDEO: {
        if ("layout/item_personal_shortvideo_0".equals(tag)) {
          return new ShortVideoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_shortvideo is invalid. Received: " + tag);
      }
      // Number 258; builds ShortVideoItemBinding3.
      case LAYOUT_ITEMPERSONALVIDEO: {
        if ("layout/item_personal_video_0".equals(tag)) {
          return new ShortVideoItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_video is invalid. Received: " + tag);
      }
      // Number 259; a matching tag yields ItemIconBinding.
      case LAYOUT_ITEMPLAYLIST: {
        if ("layout/item_playlist_0".equals(tag)) {
          return new ItemIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_playlist is invalid. Received: " + tag);
      }
      // Number 260, the first item_plaza layout; builds ShortVideoItemBinding4.
      case LAYOUT_ITEMPLAZA: {
        if ("layout/item_plaza_0".equals(tag)) {
          return new ShortVideoItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plaza is invalid. Received: " + tag);
      }
      // Number 261; builds BannerBinding2.
      case LAYOUT_ITEMPLAZAGALLERY: {
        if ("layout/item_plaza_gallery_0".equals(tag)) {
          return new BannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plaza_gallery is invalid. Received: " + tag);
      }
      // Number 262; builds BannerBindingImpl.
      case LAYOUT_ITEMPLAZAGALLERYIMAGE: {
        if ("layout/item_plaza_gallery_image_0".equals(tag)) {
          return new BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plaza_gallery_image is invalid. Received: " + tag);
      }
      // Number 263; a matching tag yields VideoItemBinding.
      case LAYOUT_ITEMRECOMMENDMUSIC: {
        if ("layout/item_recommend_music_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_music is invalid. Received: " + tag);
      }
      // Number 264; builds VideoItemBinding2.
      case LAYOUT_ITEMRECOMMENDSHORTVIDEO: {
        if ("layout/item_recommend_shortvideo_0".equals(tag)) {
          return new VideoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_shortvideo is invalid. Received: " + tag);
      }
      // Number 265, the first item_score_ layout; builds ScoreDetailBindingImpl.
      case LAYOUT_ITEMSCOREDETAILLINE: {
        if ("layout/item_score_detail_line_0".equals(tag)) {
          return new ScoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_detail_line is invalid. Received: " + tag);
      }
      // Number 266; builds IndicatorHeaderBinding.
      case LAYOUT_ITEMSCOREDOWNLOADBAR: {
        if ("layout/item_score_download_bar_0".equals(tag)) {
          return new IndicatorHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_download_bar is invalid. Received: " + tag);
      }
      // Number 267; a matching tag yields HistoryScoreBinding.
      case LAYOUT_ITEMSCOREHISTORY: {
        if ("layout/item_score_history_0".equals(tag)) {
          return new HistoryScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_history is invalid. Received: " + tag);
      }
      // Number 268; builds ScoreDetailBinding6.
      case LAYOUT_ITEMSCORELINE: {
        if ("layout/item_score_line_0".equals(tag)) {
          return new ScoreDetailBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_line is invalid. Received: " + tag);
      }
      // Number 269; builds ScoreItemBinding11.
      case LAYOUT_ITEMSCORELISTOPERATION: {
        if ("layout/item_score_list_operation_0".equals(tag)) {
          return new ScoreItemBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_list_operation is invalid. Received: " + tag);
      }
      // Number 270; builds ScoreItemBinding15.
      case LAYOUT_ITEMSCORERELATIVE: {
        if ("layout/item_score_relative_0".equals(tag)) {
          return new ScoreItemBinding15(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_relative is invalid. Received: " + tag);
      }
      // Number 271; a matching tag yields ShortVideoCardBinding.
      case LAYOUT_ITEMSCORERELATIVESHORTVIDEO: {
        if ("layout/item_score_relative_short_video_0".equals(tag)) {
          return new ShortVideoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_relative_short_video is invalid. Received: " + tag);
      }
      // Number 272, the last item_score_ layout; builds ShortVideoBinding4.
      case LAYOUT_ITEMSCORESHORTVIDEO: {
        if ("layout/item_score_shortvideo_0".equals(tag)) {
          return new ShortVideoBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_shortvideo is invalid. Received: " + tag);
      }
      // Number 273, the first item_search_ layout; builds TitleBarBinding.
      case LAYOUT_ITEMSEARCHBARHISTORY: {
        if ("layout/item_search_bar_history_0".equals(tag)) {
          return new TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_bar_history is invalid. Received: " + tag);
      }
      // Number 274; builds TitleBinding.
      case LAYOUT_ITEMSEARCHBARHOT: {
        if ("layout/item_search_bar_hot_0".equals(tag)) {
          return new TitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_bar_hot is invalid. Received: " + tag);
      }
      // Number 275; a matching tag yields SimpleTextBindingImpl.
      case LAYOUT_ITEMSEARCHHINT: {
        if ("layout/item_search_hint_0".equals(tag)) {
          return new SimpleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hint is invalid. Received: " + tag);
      }
      // Number 276; builds ListItemBinding.
      case LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      // Number 277; builds RecyclerBinding2.
      case LAYOUT_ITEMSEARCHHOT: {
        if ("layout/item_search_hot_0".equals(tag)) {
          return new RecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
      }
      // Number 278; builds ActionButtonBindingImpl; its tag extends number 277's by "_key" and
      // must match in full.
      case LAYOUT_ITEMSEARCHHOTKEY: {
        if ("layout/item_search_hot_key_0".equals(tag)) {
          return new ActionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hot_key is invalid. Received: " + tag);
      }
      // Number 279; a matching tag yields ItemSearchKeywordRankBinding.
      case LAYOUT_ITEMSEARCHKEYWORDRANK: {
        if ("layout/item_search_keyword_rank_0".equals(tag)) {
          return new ItemSearchKeywordRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_keyword_rank is invalid. Received: " + tag);
      }
      // Number 280; builds SearchResultBinding2.
      case LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new SearchResultBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      // Number 281, the last item_search_ layout; builds ScoreCardBinding2.
      case LAYOUT_ITEMSEARCHSCORELINE: {
        if ("layout/item_search_score_line_0".equals(tag)) {
          return new ScoreCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_score_line is invalid. Received: " + tag);
      }
      // Number 282; builds AlbumItemBinding10.
      case LAYOUT_ITEMSELECTALBUM: {
        if ("layout/item_select_album_0".equals(tag)) {
          return new AlbumItemBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_album is invalid. Received: " + tag);
      }
      // Number 283; a matching tag yields CheckItemBinding2.
      case LAYOUT_ITEMSELECTALBUMADD: {
        if ("layout/item_select_album_add_0".equals(tag)) {
          return new CheckItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_album_add is invalid. Received: " + tag);
      }
      // Number 284; builds ItemCheckNameBinding.
      case LAYOUT_ITEMSELECTALBUMDEFAULT: {
        if ("layout/item_select_album_default_0".equals(tag)) {
          return new ItemCheckNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_album_default is invalid. Received: " + tag);
      }
      // Number 285, the first item_shortvideo_ layout; builds CommentItemBindingImpl3.
      case LAYOUT_ITEMSHORTVIDEOCOMMENT: {
        if ("layout/item_shortvideo_comment_0".equals(tag)) {
          return new CommentItemBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortvideo_comment is invalid. Received: " + tag);
      }
      // Number 286; builds CommentReplyBinding4.
      case LAYOUT_ITEMSHORTVIDEOCOMMENTFIRSTREPLY: {
        if ("layout/item_shortvideo_comment_first_reply_0".equals(tag)) {
          return new CommentReplyBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortvideo_comment_first_reply is invalid. Received: " + tag);
      }
      // Number 287; a matching tag yields ReplyExpandBinding.
      case LAYOUT_ITEMSHORTVIDEOCOMMENTMORE: {
        if ("layout/item_shortvideo_comment_more_0".equals(tag)) {
          return new ReplyExpandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortvideo_comment_more is invalid. Received: " + tag);
      }
      // Number 288; builds CommentItemBindingImpl.
      case LAYOUT_ITEMSHORTVIDEOCOMMENTREPLY: {
        if ("layout/item_shortvideo_comment_reply_0".equals(tag)) {
          return new CommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortvideo_comment_reply is invalid. Received: " + tag);
      }
      // Number 289; builds CountLabelBinding.
      case LAYOUT_ITEMSHORTVIDEOLIBRARYBAR: {
        if ("layout/item_shortvideo_library_bar_0".equals(tag)) {
          return new CountLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortvideo_library_bar is invalid. Received: " + tag);
      }
      // Number 290; builds SongCountBinding.
      case LAYOUT_ITEMSHORTVIDEOLIBRARYDEFAULT: {
        if ("layout/item_shortvideo_library_default_0".equals(tag)) {
          return new SongCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortvideo_library_default is invalid. Received: " + tag);
      }
      // Number 291; a matching tag yields ItemShortvideoPlayerBinding.
      case LAYOUT_ITEMSHORTVIDEOPLAYER: {
        if ("layout/item_shortvideo_player_0".equals(tag)) {
          return new ItemShortvideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortvideo_player is invalid. Received: " + tag);
      }
      // Number 292; builds ItemShortvideoPlazaShortvideoHeadBinding.
      case LAYOUT_ITEMSHORTVIDEOPLAZASHORTVIDEOHEAD: {
        if ("layout/item_shortvideo_plaza_shortvideo_head_0".equals(tag)) {
          return new ItemShortvideoPlazaShortvideoHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortvideo_plaza_shortvideo_head is invalid. Received: " + tag);
      }
      // Number 293; builds TopicItemBinding.
      case LAYOUT_ITEMSHORTVIDEOPLAZATOPIC: {
        if ("layout/item_shortvideo_plaza_topic_0".equals(tag)) {
          return new TopicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortvideo_plaza_topic is invalid. Received: " + tag);
      }
      // Number 294, the last item_shortvideo_ layout; builds ButtonItemBinding.
      case LAYOUT_ITEMSHORTVIDEOPLAZATOPICHEAD: {
        if ("layout/item_shortvideo_plaza_topic_head_0".equals(tag)) {
          return new ButtonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortvideo_plaza_topic_head is invalid. Received: " + tag);
      }
      // Number 295; a matching tag yields TopicItemBinding2.
      case LAYOUT_ITEMTOPICPLAZA: {
        if ("layout/item_topic_plaza_0".equals(tag)) {
          return new TopicItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_plaza is invalid. Received: " + tag);
      }
      // Number 296; builds TopicItemBinding4.
      case LAYOUT_ITEMTOPICSELECT: {
        if ("layout/item_topic_select_0".equals(tag)) {
          return new TopicItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_select is invalid. Received: " + tag);
      }
      // Number 297; builds ItemCardBinding.
      case LAYOUT_ITEMTOPICSELECTNONE: {
        if ("layout/item_topic_select_none_0".equals(tag)) {
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_select_none is invalid. Received: " + tag);
      }
      // Number 298; a matching tag yields TextItemBindingImpl2.
      case LAYOUT_ITEMUSERCOUNTRY: {
        if ("layout/item_user_country_0".equals(tag)) {
          return new TextItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_country is invalid. Received: " + tag);
      }
      // Number 299; builds ItemVariableOperationBinding.
      case LAYOUT_ITEMVARIABLEOPERATION: {
        if ("layout/item_variable_operation_0".equals(tag)) {
          return new ItemVariableOperationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_variable_operation is invalid. Received: " + tag);
      }
      // Number 300, the last case here; builds VipPriceBinding2.
      case LAYOUT_ITEMVIPINFO: {
        if ("layout/item_vip_info_0".equals(tag)) {
          return new VipPriceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_info is invalid. Received: " + tag);
      }
    }
    // Only reached for a number outside 251 to 300.
    return null;
  }

  /**
   * Handles the final partial block, numbers 301 to 329: the last item_ layout, the layout_
   * layouts and the tab_ layouts. It uses the same exact-tag check and exception as the other
   * helpers.
   */
  public final ViewDataBinding bindLayouts301To329(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases cover the LAYOUT_ constants from 301 to 329; 330 to 350 would also be routed here by
    // getDataBinder but would fall to the final null.
    switch(localizedLayoutId) {
      // Number 301; a matching tag yields VipTitleBindingImpl.
      case LAYOUT_ITEMVIPNEWINFOICON: {
        if ("layout/item_vip_new_info_icon_0".equals(tag)) {
          return new VipTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_new_info_icon is invalid. Received: " + tag);
      }
      // Number 302, the first layout_ layout; builds ContainerBinding2.
      case LAYOUT_LAYOUTAUTHSKIP: {
        if ("layout/layout_auth_skip_0".equals(tag)) {
          return new ContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_auth_skip is invalid. Received: " + tag);
      }
      // Number 303; builds LoginOptionsBinding.
      case LAYOUT_LAYOUTAUTHSOCIAL: {
        if ("layout/layout_auth_social_0".equals(tag)) {
          return new LoginOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_auth_social is invalid. Received: " + tag);
      }
      // Number 304; a matching tag yields LayoutAuthSocialOnebindBinding.
      case LAYOUT_LAYOUTAUTHSOCIALONEBIND: {
        if ("layout/layout_auth_social_onebind_0".equals(tag)) {
          return new LayoutAuthSocialOnebindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_auth_social_onebind is invalid. Received: " + tag);
      }
      // Number 305; builds LayoutAuthSocialOneloginBinding.
      case LAYOUT_LAYOUTAUTHSOCIALONELOGIN: {
        if ("layout/layout_auth_social_onelogin_0".equals(tag)) {
          return new LayoutAuthSocialOneloginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_auth_social_onelogin is invalid. Received: " + tag);
      }
      // Number 306; builds RecyclerPageBinding4.
      case LAYOUT_LAYOUTCOLLECTSTATETOPLIST: {
        if ("layout/layout_collect_state_top_list_0".equals(tag)) {
          return new RecyclerPageBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_collect_state_top_list is invalid. Received: " + tag);
      }
      // Number 307; a matching tag yields BuyDialogBinding.
      case LAYOUT_LAYOUTDETAILPOPBOTTOMBUYNOR: {
        if ("layout/layout_detail_pop_bottom_buy_nor_0".equals(tag)) {
          return new BuyDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_pop_bottom_buy_nor is invalid. Received: " + tag);
      }
      // Number 308; builds PopActionBinding; its tag differs from number 307's only in the last
      // word before "_0".
      case LAYOUT_LAYOUTDETAILPOPBOTTOMBUYSEL: {
        if ("layout/layout_detail_pop_bottom_buy_sel_0".equals(tag)) {
          return new PopActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_pop_bottom_buy_sel is invalid. Received: " + tag);
      }
      // Number 309; builds ListContentBinding.
      case LAYOUT_LAYOUTLIST: {
        if ("layout/layout_list_0".equals(tag)) {
          return new ListContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list is invalid. Received: " + tag);
      }
      // Number 310; a matching tag yields OrbitDetailBinding.
      case LAYOUT_LAYOUTPERSONALNEWBLOGALBUM: {
        if ("layout/layout_personal_new_blog_album_0".equals(tag)) {
          return new OrbitDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_personal_new_blog_album is invalid. Received: " + tag);
      }
      // Number 311; builds PersonalOrbitItemBindingImpl.
      case LAYOUT_LAYOUTPERSONALNEWBLOGSHORTVIDEO: {
        if ("layout/layout_personal_new_blog_short_video_0".equals(tag)) {
          return new PersonalOrbitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_personal_new_blog_short_video is invalid. Received: " + tag);
      }
      // Number 312; builds LayoutPlayMusicWidgetBinding.
      case LAYOUT_LAYOUTPLAYMUSICWIDGET: {
        if ("layout/layout_play_music_widget_0".equals(tag)) {
          return new LayoutPlayMusicWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_play_music_widget is invalid. Received: " + tag);
      }
      // Number 313; a matching tag yields SheetPlayerBinding.
      case LAYOUT_LAYOUTSCORESHEETPLAYER: {
        if ("layout/layout_score_sheet_player_0".equals(tag)) {
          return new SheetPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_score_sheet_player is invalid. Received: " + tag);
      }
      // Number 314; builds LandscapeSpeedBinding.
      case LAYOUT_LAYOUTSHEETPLAYERLANDSCAPEBOTTOM: {
        if ("layout/layout_sheet_player_landscape_bottom_0".equals(tag)) {
          return new LandscapeSpeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sheet_player_landscape_bottom is invalid. Received: " + tag);
      }
      // Number 315; builds PlaySettingItemBinding.
      case LAYOUT_LAYOUTSHEETPLAYERPORTRAITBOTTOM: {
        if ("layout/layout_sheet_player_portrait_bottom_0".equals(tag)) {
          return new PlaySettingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sheet_player_portrait_bottom is invalid. Received: " + tag);
      }
      // Number 316; a matching tag yields StateViewBinding.
      case LAYOUT_LAYOUTSTATELIST: {
        if ("layout/layout_state_list_0".equals(tag)) {
          return new StateViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_state_list is invalid. Received: " + tag);
      }
      // Number 317; builds LayoutStateListToolbarBinding.
      case LAYOUT_LAYOUTSTATELISTTOOLBAR: {
        if ("layout/layout_state_list_toolbar_0".equals(tag)) {
          return new LayoutStateListToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_state_list_toolbar is invalid. Received: " + tag);
      }
      // Number 318; builds LayoutStateTopListBinding.
      case LAYOUT_LAYOUTSTATETOPLIST: {
        if ("layout/layout_state_top_list_0".equals(tag)) {
          return new LayoutStateTopListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_state_top_list is invalid. Received: " + tag);
      }
      // Number 319; a matching tag yields NameCountBinding.
      case LAYOUT_LAYOUTTABPERSONAL: {
        if ("layout/layout_tab_personal_0".equals(tag)) {
          return new NameCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_personal is invalid. Received: " + tag);
      }
      // Number 320, the last layout_ layout; builds ToolbarTitleBinding2.
      case LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new ToolbarTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      // Number 321, the first tab_ layout; builds ListPageBinding2.
      case LAYOUT_TABARTIST: {
        if ("layout/tab_artist_0".equals(tag)) {
          return new ListPageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_artist is invalid. Received: " + tag);
      }
      // Number 322; a matching tag yields RefreshListBinding2.
      case LAYOUT_TABCLASSIC: {
        if ("layout/tab_classic_0".equals(tag)) {
          return new RefreshListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_classic is invalid. Received: " + tag);
      }
      // Number 323; builds MainPagerBinding.
      case LAYOUT_TABFIND: {
        if ("layout/tab_find_0".equals(tag)) {
          return new MainPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_find is invalid. Received: " + tag);
      }
      // Number 324; builds HomeFragmentBindingImpl.
      case LAYOUT_TABHOME: {
        if ("layout/tab_home_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_home is invalid. Received: " + tag);
      }
      // Number 325; a matching tag yields MineBindingImpl.
      case LAYOUT_TABMINE: {
        if ("layout/tab_mine_0".equals(tag)) {
          return new MineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_mine is invalid. Received: " + tag);
      }
      // Number 326; builds ViewPagerBinding.
      case LAYOUT_TABMUSICSTAND: {
        if ("layout/tab_music_stand_0".equals(tag)) {
          return new ViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_music_stand is invalid. Received: " + tag);
      }
      // Number 327; builds RecyclerPageBinding.
      case LAYOUT_TABPLAZA: {
        if ("layout/tab_plaza_0".equals(tag)) {
          return new RecyclerPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_plaza is invalid. Received: " + tag);
      }
      // Number 328; a matching tag yields RefreshListBinding.
      case LAYOUT_TABRECOMMEND: {
        if ("layout/tab_recommend_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_recommend is invalid. Received: " + tag);
      }
      // Number 329, the highest number and the last case; builds TextFrameBinding.
      case LAYOUT_TABTOPIC: {
        if ("layout/tab_topic_0".equals(tag)) {
          return new TextFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_topic is invalid. Received: " + tag);
      }
    }
    // Only reached for a number outside 301 to 329.
    return null;
  }

  /**
   * Multi-root lookup. It returns null for a null or empty array. For a known layout it checks
   * that views[0] has a tag, throwing RuntimeException if not, and then returns null anyway; no
   * bindLayouts helper is called from here, so none of the 329 layouts gets a binding through this
   * method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null test comes first, so views.length is read only on a non-null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so an unknown layout id gives 0 and skips the
    // tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag string such as "layout/tab_home_0" to its R.layout int. It
   * returns 0 for a null tag and for any string not in the table, so callers cannot tell those two
   * cases apart; 0 is also the value layoutIds treats as absent.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this check is what makes a null tag return 0 by design rather
    // than depending on the table holding no null key.
    if (tag == null) {
      return 0;
    }
    // The first call here is what loads LayoutTags and runs its static block. Matching is exact
    // and case-sensitive, so "layout/Tab_Home_0" or a tag missing "_0" returns 0.
    Integer tmpVal = LayoutTags.layoutTags.get(tag);
    // Checking for null before unboxing keeps an unknown tag from causing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in BrIdNames, or null for any id outside 0 to 84; it does
   * not fall back to a default string.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one newly created mapper from the androidx base
   * adapters package, which the data binding runtime uses alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
