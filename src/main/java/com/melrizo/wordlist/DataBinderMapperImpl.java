/*
 * Maps layout resource ids and root-view tags to the binding objects that wrap inflated views. A
 * caller passes a resource id to getDataBinder, which turns it into a local number from 1 to 78
 * through layoutIdByResource, checks the view's tag against the one string that layout expects,
 * and then builds the matching binding or throws. getLayoutId goes the other way, from a tag
 * string to a resource id through InnerLayoutIdLookup.sKeys, and convertBrIdToString reads names
 * from BrIds. Every table is static and filled once, when its class is first initialized. Adding a
 * layout means adding, in step, a constant, a layoutIdByResource entry, a switch case and an sKeys
 * key.
 */
package com.melrizo.wordlist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BackgroundBinding;
import app.ui.binding.BookCardItemBinding;
import app.ui.binding.BookNoteItemBinding;
import app.ui.binding.BottomNavBinding;
import app.ui.binding.CalendarBinding;
import app.ui.binding.CardStackBinding;
import app.ui.binding.CardStackBinding3;
import app.ui.binding.CardStudyBinding;
import app.ui.binding.CreateFolderBinding;
import app.ui.binding.DetailCardsBinding;
import app.ui.binding.DetailScrollBinding;
import app.ui.binding.DragListBindingImpl;
import app.ui.binding.EditDeleteDialogBinding;
import app.ui.binding.EmptyBinding;
import app.ui.binding.EmptyPageBinding;
import app.ui.binding.ExamSettingBinding;
import app.ui.binding.ExamWordListBindingImpl;
import app.ui.binding.ExpandableTitleBindingImpl;
import app.ui.binding.FastScrollListBinding;
import app.ui.binding.FileItemBinding;
import app.ui.binding.FileItemBindingImpl;
import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.ItemTitleBindingImpl;
import app.ui.binding.NameInputBindingImpl;
import app.ui.binding.OrderItemBinding;
import app.ui.binding.PhrasesBinding;
import app.ui.binding.PlayOptionsBindingImpl;
import app.ui.binding.PlayerControlsBindingImpl;
import app.ui.binding.PronunciationBinding;
import app.ui.binding.ProgressItemBinding;
import app.ui.binding.ProgressRecyclerBinding;
import app.ui.binding.ReviewCardBinding;
import app.ui.binding.ReviewCardBindingImpl;
import app.ui.binding.ReviewItemBinding;
import app.ui.binding.RecyclerToolbarBinding;
import app.ui.binding.RecyclerToolbarBindingImpl;
import app.ui.binding.RootAffixDetailBinding;
import app.ui.binding.RootAffixGroupItemBinding;
import app.ui.binding.RootFragmentBinding;
import app.ui.binding.ScrollRootBinding;
import app.ui.binding.SearchFragmentBinding;
import app.ui.binding.SearchListBinding2;
import app.ui.binding.SelectWordFileBinding;
import app.ui.binding.SettingsBindingImpl;
import app.ui.binding.SingleLayoutBinding;
import app.ui.binding.SpellMeaningBindingImpl;
import app.ui.binding.SpellPronounceBindingImpl;
import app.ui.binding.StudyCardScreenBinding;
import app.ui.binding.StudyHomeBinding;
import app.ui.binding.StudyPlanCardBinding;
import app.ui.binding.StudyPlanSettingsBinding;
import app.ui.binding.SwipeItemBindingImpl;
import app.ui.binding.TabsBinding;
import app.ui.binding.TestCardBindingImpl;
import app.ui.binding.TestTypeItemBinding;
import app.ui.binding.TestWordCardBinding;
import app.ui.binding.TextViewItemBinding;
import app.ui.binding.TitleBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.ToolbarRecyclerBinding;
import app.ui.binding.ToolbarRecyclerScreenBinding;
import app.ui.binding.ToolbarWebBinding;
import app.ui.binding.TranslationBindingImpl;
import app.ui.binding.VerbTenseBinding;
import app.ui.binding.WordCardBindingImpl;
import app.ui.binding.WordChangeBinding;
import app.ui.binding.WordDetailBinding;
import app.ui.binding.WordDetailBinding2;
import app.ui.binding.WordDetailBinding3;
import app.ui.binding.WordGroupBindingImpl;
import app.ui.binding.WordInputBinding;
import app.ui.binding.WordItemBinding2;
import app.ui.binding.WordItemBinding3;
import app.ui.binding.WordItemBindingImpl;
import app.ui.binding.WordListBinding;
import app.ui.binding.WordListPageBinding;
import app.ui.binding.WordPairBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; all lookups read the static tables below, so any number of instances
 * behave the same and share one copy of each table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new list on each call, holding three freshly built mapper instances in a fixed
   * order: the androidx base-adapters mapper first, then two mappers from other packages. The list
   * is sized 3 up front because exactly three elements are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Comes first in the list; position is the only ordering this method sets, and it does not
    // change between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new org.geometerplus.zlibrary.ui.android.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up a name by numeric id in BrIds.brNameById. Only id 0 is registered, so
   * convertBrIdToString(0) gives "_all", and any other id gives null, which is SparseArray's
   * result for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIds.brNameById.get(localId);
  }

  /**
   * Builds the binding for one inflated root view. The resource id is turned into a local number,
   * the view's tag is checked against the exact string tied to that layout, and the matching
   * binding class is constructed with the given component and view. Unknown resource ids return
   * null. A known id with a missing or wrong tag throws instead of returning null, so a caller
   * never gets a binding built on the wrong view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so any resource id not placed in the
    // static block below comes back as 0 rather than failing.
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    // The local constants start at 1, which leaves 0 free to mean "not one of these layouts". Such
    // ids skip the tag check entirely and reach the final return null, so an untagged view is only
    // an error for a layout this table knows.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case matches, so every comparison below sees
      // the same object.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to any binding, so this
      // stops with a RuntimeException before either switch runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers local numbers 1 to 50; 51 to 78 sit in the second switch. There is no default, so a
      // number not found here falls through to the second switch instead of returning.
      switch(localizedLayoutId) {
        // Worked trace: R.layout.activity_main maps to 1 in layoutIdByResource, so control lands
        // here; a tag of "layout/activity_main_0" returns a RootFragmentBinding, while any other
        // tag, say "layout/activity_main_1", reaches the throw below.
        case  LAYOUT_ACTIVITYMAIN: {
          // The string literal sits on the left of equals, so a tag that is not a String compares
          // as unequal and ends in the IllegalArgumentException with its toString in the message,
          // never a ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            return new RootFragmentBinding(bindingComponent, view);
          }
          // Each case throws on mismatch rather than falling to the next case, so a tagged view
          // can only be bound by the class registered for its own layout.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOGMANAGEBOOKSENTENCEREFERENCE: {
          if ("layout/bottom_dialog_manage_book_sentence_reference_0".equals(tag)) {
            return new EditDeleteDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_manage_book_sentence_reference is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOGPLAYSETTING: {
          if ("layout/bottom_dialog_play_setting_0".equals(tag)) {
            return new PlayOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_play_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOGPLAYWORDLIST: {
          if ("layout/bottom_dialog_play_word_list_0".equals(tag)) {
            return new FastScrollListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_play_word_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOGREADWORDITEM: {
          if ("layout/bottom_dialog_read_word_item_0".equals(tag)) {
            // WordDetailBinding2 serves this bottom dialog, WordDetailBinding serves
            // fragment_word_detail and WordDetailBinding3 serves
            // list_item_card_test_proninciation; the three are separate classes, so swapping them
            // between cases would hand the wrong binding type to the caller.
            return new WordDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_read_word_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOGSTRUCTITEM: {
          if ("layout/bottom_dialog_struct_item_0".equals(tag)) {
            return new RootAffixDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_struct_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOGWORDDISCRIMINATION: {
          if ("layout/bottom_dialog_word_discrimination_0".equals(tag)) {
            return new DetailScrollBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_word_discrimination is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOGWORDITEM: {
          if ("layout/bottom_dialog_word_item_0".equals(tag)) {
            // WordItemBinding2 belongs to this dialog, WordItemBindingImpl to drag_word_list_item
            // and WordItemBinding3 to list_item_word; each case names its own class, and the
            // similar names do not make them interchangeable.
            return new WordItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_word_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGCREATE: {
          if ("layout/bottom_sheet_dialog_create_0".equals(tag)) {
            return new CreateFolderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_create is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGORDER: {
          if ("layout/bottom_sheet_dialog_order_0".equals(tag)) {
            // The binding class is not named after its layout, so when changing a case, go by the
            // layout constant and tag string, not by the class name.
            return new ItemTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_order is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGSETOPERATION: {
          if ("layout/bottom_sheet_dialog_set_operation_0".equals(tag)) {
            return new SelectWordFileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_set_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMENUMITEM: {
          if ("layout/custom_enum_item_0".equals(tag)) {
            return new ItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_enum_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMORDERITEM: {
          if ("layout/custom_order_item_0".equals(tag)) {
            return new OrderItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPROGRESSDIALOGVIEW: {
          if ("layout/custom_progress_dialog_view_0".equals(tag)) {
            return new ProgressItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_progress_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTESTTYPEITEM: {
          if ("layout/custom_test_type_item_0".equals(tag)) {
            return new TestTypeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_test_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTRANSLATIONITEM: {
          if ("layout/custom_translation_item_0".equals(tag)) {
            return new TranslationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_translation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMWORDDETAILITEM: {
          if ("layout/custom_word_detail_item_0".equals(tag)) {
            return new ExpandableTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_word_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMWORDFREQUENCY: {
          if ("layout/custom_word_frequency_0".equals(tag)) {
            return new DetailCardsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_word_frequency is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMWORDPHONETIC: {
          if ("layout/custom_word_phonetic_0".equals(tag)) {
            return new PronunciationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_word_phonetic is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMWORDPHRASES: {
          if ("layout/custom_word_phrases_0".equals(tag)) {
            return new PhrasesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_word_phrases is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDWORDVIEW: {
          if ("layout/dialog_add_word_view_0".equals(tag)) {
            // The suffix 2 is part of the class name as declared in the imports; it is not a
            // variant of another binding used in this table.
            return new SearchListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_word_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATEWORDLABEL: {
          if ("layout/dialog_create_word_label_0".equals(tag)) {
            return new WordInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_word_label is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTFILENAME: {
          if ("layout/dialog_input_file_name_0".equals(tag)) {
            return new NameInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_file_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTDATERANGE: {
          if ("layout/dialog_select_date_range_0".equals(tag)) {
            return new CalendarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_date_range is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTENUMITEM: {
          if ("layout/dialog_select_enum_item_0".equals(tag)) {
            return new TitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_enum_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETEXAMSTUDYPLAN: {
          if ("layout/dialog_set_exam_study_plan_0".equals(tag)) {
            return new ExamSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_exam_study_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETSTUDYPLAN: {
          if ("layout/dialog_set_study_plan_0".equals(tag)) {
            return new StudyPlanSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_study_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTESTTYPE: {
          if ("layout/dialog_test_type_0".equals(tag)) {
            return new SingleLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_test_type is invalid. Received: " + tag);
        }
        // The two drag layouts map to unrelated classes: this one to SwipeItemBindingImpl and the
        // next to WordItemBindingImpl.
        case  LAYOUT_DRAGWORDDETAILITEM: {
          if ("layout/drag_word_detail_item_0".equals(tag)) {
            return new SwipeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for drag_word_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAGWORDLISTITEM: {
          if ("layout/drag_word_list_item_0".equals(tag)) {
            return new WordItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for drag_word_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMNAVIGATION: {
          if ("layout/fragment_bottom_navigation_0".equals(tag)) {
            return new BottomNavBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUILTINDICTIONARY: {
          if ("layout/fragment_builtin_dictionary_0".equals(tag)) {
            return new ToolbarRecyclerScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_builtin_dictionary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUILTINWORDDETAIL: {
          if ("layout/fragment_builtin_word_detail_0".equals(tag)) {
            return new ScrollRootBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_builtin_word_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDSTACK: {
          if ("layout/fragment_card_stack_0".equals(tag)) {
            // fragment_card_stack builds CardStackBinding3, while fragment_word_card_stack further
            // down builds CardStackBinding; the numbered class belongs here.
            return new CardStackBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_stack is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDICTIONARY: {
          if ("layout/fragment_dictionary_0".equals(tag)) {
            return new TabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dictionary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMWORDLIST: {
          if ("layout/fragment_exam_word_list_0".equals(tag)) {
            return new ExamWordListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam_word_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHTML: {
          if ("layout/fragment_html_0".equals(tag)) {
            return new ToolbarWebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_html is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPORTDICTIONARY: {
          if ("layout/fragment_import_dictionary_0".equals(tag)) {
            // fragment_import_dictionary builds EmptyBinding and fragment_library just below
            // builds EmptyPageBinding, two different classes despite the close names.
            return new EmptyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_import_dictionary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARN: {
          if ("layout/fragment_learn_0".equals(tag)) {
            return new StudyHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBRARY: {
          if ("layout/fragment_library_0".equals(tag)) {
            return new EmptyPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new WordListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGESTUDYPLAN: {
          if ("layout/fragment_manage_study_plan_0".equals(tag)) {
            // fragment_manage_study_plan builds RecyclerToolbarBindingImpl, while
            // fragment_set_list_background builds RecyclerToolbarBinding; both types are imported,
            // and each case must keep its own.
            return new RecyclerToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_study_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new DragListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADING: {
          if ("layout/fragment_reading_0".equals(tag)) {
            return new ToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWCARDSTACK: {
          if ("layout/fragment_review_card_stack_0".equals(tag)) {
            return new StudyCardScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_card_stack is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOTAFFIXLIST: {
          if ("layout/fragment_root_affix_list_0".equals(tag)) {
            return new ProgressRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_root_affix_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new SearchFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETLISTBACKGROUND: {
          if ("layout/fragment_set_list_background_0".equals(tag)) {
            // The binding used here is RecyclerToolbarBinding itself, not the Impl class used for
            // fragment_manage_study_plan above.
            return new RecyclerToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_list_background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // Number 50 is the last case in this switch; local numbers 51 and up are handled only by
        // the second switch.
        case  LAYOUT_FRAGMENTSTUDYCARDSTACK: {
          if ("layout/fragment_study_card_stack_0".equals(tag)) {
            return new CardStudyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_card_stack is invalid. Received: " + tag);
        }
      }
      // Receives every number the first switch did not match. Worked trace:
      // R.layout.fragment_study_schedule maps to 51, finds no case above, falls through, and is
      // matched by the first case here; a tag of "layout/fragment_study_schedule_0" yields a
      // ToolbarRecyclerBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSTUDYSCHEDULE: {
          if ("layout/fragment_study_schedule_0".equals(tag)) {
            return new ToolbarRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDICTIONARY: {
          if ("layout/fragment_user_dictionary_0".equals(tag)) {
            return new WordListPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_dictionary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDCARDSTACK: {
          if ("layout/fragment_word_card_stack_0".equals(tag)) {
            return new CardStackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_card_stack is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDDETAIL: {
          if ("layout/fragment_word_detail_0".equals(tag)) {
            return new WordDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDLISTPLAY: {
          if ("layout/fragment_word_list_play_0".equals(tag)) {
            return new PlayerControlsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_list_play is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDVIEWITEMDICT: {
          if ("layout/grid_view_item_dict_0".equals(tag)) {
            // grid_view_item_dict builds FileItemBindingImpl, while list_view_item_dict at the end
            // of this switch builds FileItemBinding.
            return new FileItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for grid_view_item_dict is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTHEADERIRREGULARCHANGE: {
          if ("layout/list_header_irregular_change_0".equals(tag)) {
            return new VerbTenseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_header_irregular_change is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTHEADERROOTAFFIX: {
          if ("layout/list_header_root_affix_0".equals(tag)) {
            return new RootAffixGroupItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_header_root_affix is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBOOK: {
          if ("layout/list_item_book_0".equals(tag)) {
            return new BookCardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_book is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBOOKSENTENCEREFERENCE: {
          if ("layout/list_item_book_sentence_reference_0".equals(tag)) {
            return new BookNoteItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_book_sentence_reference is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARDSTUDY: {
          if ("layout/list_item_card_study_0".equals(tag)) {
            // list_item_card_study builds ReviewCardBindingImpl and list_item_test_word builds
            // ReviewCardBinding; the two cases use different classes of the same family.
            return new ReviewCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_card_study is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARDTESTMEANING: {
          if ("layout/list_item_card_test_meaning_0".equals(tag)) {
            return new TestCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_card_test_meaning is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARDTESTPRONINCIATION: {
          // The tag literal must match the sKeys key for the same layout character for character,
          // because both are compared to the same view tag; a difference in either spelling would
          // make this case throw.
          if ("layout/list_item_card_test_proninciation_0".equals(tag)) {
            return new WordDetailBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_card_test_proninciation is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARDTESTWORD: {
          if ("layout/list_item_card_test_word_0".equals(tag)) {
            return new TestWordCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_card_test_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDICT: {
          if ("layout/list_item_dict_0".equals(tag)) {
            return new ImageTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_dict is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMIRREGULARCHANGEWORD: {
          if ("layout/list_item_irregular_change_word_0".equals(tag)) {
            return new WordChangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_irregular_change_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLISTBACKGROUND: {
          if ("layout/list_item_list_background_0".equals(tag)) {
            return new BackgroundBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_list_background is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPLAYWORD: {
          if ("layout/list_item_play_word_0".equals(tag)) {
            return new WordCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_play_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMROOTAFFIXGROUP: {
          if ("layout/list_item_root_affix_group_0".equals(tag)) {
            return new WordGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_root_affix_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHWORD: {
          if ("layout/list_item_search_word_0".equals(tag)) {
            return new WordPairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTUDYPLAN: {
          if ("layout/list_item_study_plan_0".equals(tag)) {
            return new StudyPlanCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_study_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTUDYSCHEDULE: {
          if ("layout/list_item_study_schedule_0".equals(tag)) {
            return new TextViewItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_study_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTUDYWORD: {
          if ("layout/list_item_study_word_0".equals(tag)) {
            return new ReviewItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_study_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTESTMEANING: {
          if ("layout/list_item_test_meaning_0".equals(tag)) {
            return new SpellMeaningBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_test_meaning is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTESTPRONUNCIATION: {
          if ("layout/list_item_test_pronunciation_0".equals(tag)) {
            return new SpellPronounceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_test_pronunciation is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTESTWORD: {
          if ("layout/list_item_test_word_0".equals(tag)) {
            // Uses ReviewCardBinding, not the Impl class chosen for list_item_card_study.
            return new ReviewCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_test_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWORD: {
          if ("layout/list_item_word_0".equals(tag)) {
            return new WordItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_word is invalid. Received: " + tag);
        }
        // Number 78 is the highest local number and the last case. Together the two switches hold
        // 78 cases, one for each constant, so every positive value from layoutIdByResource finds a
        // case.
        case  LAYOUT_LISTVIEWITEMDICT: {
          if ("layout/list_view_item_dict_0".equals(tag)) {
            return new FileItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_view_item_dict is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is unknown and localizedLayoutId is 0. Every number from 1
    // to 78 has a case that returns or throws, so a known id never gets here.
    return null;
  }

  /**
   * Turns a view tag back into a layout resource id. It returns 0 both for a null tag and for a
   * tag with no entry, so callers cannot tell those two cases apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null key never reaches the HashMap lookup below.
    if (tag == null) {
      return 0;
    }
    // Touching sKeys here is what first initializes InnerLayoutIdLookup and fills its map, so the
    // map is built on the first non-null call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null from the map, which is turned into 0 here before unboxing;
    // unboxing null directly would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles the case where one layout inflates to several root views. It returns null for a null
   * or empty array. For a known layout it only requires views[0] to carry a tag and throws if it
   * does not; no case builds a binding from several views, so each path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local table as the single-view method, with 0 again meaning an
    // unknown layout.
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Local numbers begin at 1 because 0 is what layoutIdByResource returns for a missing key, and
   * getDataBinder treats values of 0 or less as unknown. A new constant must be positive and
   * unique, or the switches would match the wrong case or none.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BOTTOMDIALOGMANAGEBOOKSENTENCEREFERENCE = 2;

  private static final int LAYOUT_BOTTOMDIALOGPLAYSETTING = 3;

  private static final int LAYOUT_BOTTOMDIALOGPLAYWORDLIST = 4;

  private static final int LAYOUT_BOTTOMDIALOGREADWORDITEM = 5;

  private static final int LAYOUT_BOTTOMDIALOGSTRUCTITEM = 6;

  private static final int LAYOUT_BOTTOMDIALOGWORDDISCRIMINATION = 7;

  private static final int LAYOUT_BOTTOMDIALOGWORDITEM = 8;

  private static final int LAYOUT_BOTTOMSHEETDIALOGCREATE = 9;

  private static final int LAYOUT_BOTTOMSHEETDIALOGORDER = 10;

  private static final int LAYOUT_BOTTOMSHEETDIALOGSETOPERATION = 11;

  private static final int LAYOUT_CUSTOMENUMITEM = 12;

  private static final int LAYOUT_CUSTOMORDERITEM = 13;

  private static final int LAYOUT_CUSTOMPROGRESSDIALOGVIEW = 14;

  private static final int LAYOUT_CUSTOMTESTTYPEITEM = 15;

  private static final int LAYOUT_CUSTOMTRANSLATIONITEM = 16;

  private static final int LAYOUT_CUSTOMWORDDETAILITEM = 17;

  private static final int LAYOUT_CUSTOMWORDFREQUENCY = 18;

  private static final int LAYOUT_CUSTOMWORDPHONETIC = 19;

  private static final int LAYOUT_CUSTOMWORDPHRASES = 20;

  private static final int LAYOUT_DIALOGADDWORDVIEW = 21;

  private static final int LAYOUT_DIALOGCREATEWORDLABEL = 22;

  private static final int LAYOUT_DIALOGINPUTFILENAME = 23;

  private static final int LAYOUT_DIALOGSELECTDATERANGE = 24;

  private static final int LAYOUT_DIALOGSELECTENUMITEM = 25;

  private static final int LAYOUT_DIALOGSETEXAMSTUDYPLAN = 26;

  private static final int LAYOUT_DIALOGSETSTUDYPLAN = 27;

  private static final int LAYOUT_DIALOGTESTTYPE = 28;

  private static final int LAYOUT_DRAGWORDDETAILITEM = 29;

  private static final int LAYOUT_DRAGWORDLISTITEM = 30;

  private static final int LAYOUT_FRAGMENTBOTTOMNAVIGATION = 31;

  private static final int LAYOUT_FRAGMENTBUILTINDICTIONARY = 32;

  private static final int LAYOUT_FRAGMENTBUILTINWORDDETAIL = 33;

  private static final int LAYOUT_FRAGMENTCARDSTACK = 34;

  private static final int LAYOUT_FRAGMENTDICTIONARY = 35;

  private static final int LAYOUT_FRAGMENTEXAMWORDLIST = 36;

  private static final int LAYOUT_FRAGMENTHTML = 37;

  private static final int LAYOUT_FRAGMENTIMPORTDICTIONARY = 38;

  private static final int LAYOUT_FRAGMENTLEARN = 39;

  private static final int LAYOUT_FRAGMENTLIBRARY = 40;

  private static final int LAYOUT_FRAGMENTLIST = 41;

  private static final int LAYOUT_FRAGMENTMANAGESTUDYPLAN = 42;

  private static final int LAYOUT_FRAGMENTORDERLIST = 43;

  private static final int LAYOUT_FRAGMENTREADING = 44;

  private static final int LAYOUT_FRAGMENTREVIEWCARDSTACK = 45;

  private static final int LAYOUT_FRAGMENTROOTAFFIXLIST = 46;

  private static final int LAYOUT_FRAGMENTSEARCH = 47;

  private static final int LAYOUT_FRAGMENTSETLISTBACKGROUND = 48;

  private static final int LAYOUT_FRAGMENTSETTINGS = 49;

  /**
   * Highest number handled by the first switch in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTSTUDYCARDSTACK = 50;

  /**
   * Lowest number handled by the second switch; a constant added here must get its case there.
   */
  private static final int LAYOUT_FRAGMENTSTUDYSCHEDULE = 51;

  private static final int LAYOUT_FRAGMENTUSERDICTIONARY = 52;

  private static final int LAYOUT_FRAGMENTWORDCARDSTACK = 53;

  private static final int LAYOUT_FRAGMENTWORDDETAIL = 54;

  private static final int LAYOUT_FRAGMENTWORDLISTPLAY = 55;

  private static final int LAYOUT_GRIDVIEWITEMDICT = 56;

  private static final int LAYOUT_LISTHEADERIRREGULARCHANGE = 57;

  private static final int LAYOUT_LISTHEADERROOTAFFIX = 58;

  private static final int LAYOUT_LISTITEMBOOK = 59;

  private static final int LAYOUT_LISTITEMBOOKSENTENCEREFERENCE = 60;

  private static final int LAYOUT_LISTITEMCARDSTUDY = 61;

  private static final int LAYOUT_LISTITEMCARDTESTMEANING = 62;

  private static final int LAYOUT_LISTITEMCARDTESTPRONINCIATION = 63;

  private static final int LAYOUT_LISTITEMCARDTESTWORD = 64;

  private static final int LAYOUT_LISTITEMDICT = 65;

  private static final int LAYOUT_LISTITEMIRREGULARCHANGEWORD = 66;

  private static final int LAYOUT_LISTITEMLISTBACKGROUND = 67;

  private static final int LAYOUT_LISTITEMPLAYWORD = 68;

  private static final int LAYOUT_LISTITEMROOTAFFIXGROUP = 69;

  private static final int LAYOUT_LISTITEMSEARCHWORD = 70;

  private static final int LAYOUT_LISTITEMSTUDYPLAN = 71;

  private static final int LAYOUT_LISTITEMSTUDYSCHEDULE = 72;

  private static final int LAYOUT_LISTITEMSTUDYWORD = 73;

  private static final int LAYOUT_LISTITEMTESTMEANING = 74;

  private static final int LAYOUT_LISTITEMTESTPRONUNCIATION = 75;

  private static final int LAYOUT_LISTITEMTESTWORD = 76;

  private static final int LAYOUT_LISTITEMWORD = 77;

  /**
   * Highest local number; it equals the 78 entries in each of the two lookup tables, the size they
   * are created with.
   */
  private static final int LAYOUT_LISTVIEWITEMDICT = 78;

  /**
   * Keys are R.layout resource ids and values are the local numbers from 1 to 78. Created with
   * room for 78, the number of put calls below, so filling it does not make it grow. It is public
   * and mutable, so an entry added or removed elsewhere changes what getDataBinder accepts.
   */
  public static final SparseIntArray layoutIdByResource = new SparseIntArray(78);

  static {
    // Runs once when this class is initialized, before any method can read the table. Each
    // R.layout id is paired with exactly one constant; if two puts shared a key, the later one
    // would replace the earlier.
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.bottom_dialog_manage_book_sentence_reference, LAYOUT_BOTTOMDIALOGMANAGEBOOKSENTENCEREFERENCE);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.bottom_dialog_play_setting, LAYOUT_BOTTOMDIALOGPLAYSETTING);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.bottom_dialog_play_word_list, LAYOUT_BOTTOMDIALOGPLAYWORDLIST);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.bottom_dialog_read_word_item, LAYOUT_BOTTOMDIALOGREADWORDITEM);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.bottom_dialog_struct_item, LAYOUT_BOTTOMDIALOGSTRUCTITEM);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.bottom_dialog_word_discrimination, LAYOUT_BOTTOMDIALOGWORDDISCRIMINATION);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.bottom_dialog_word_item, LAYOUT_BOTTOMDIALOGWORDITEM);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.bottom_sheet_dialog_create, LAYOUT_BOTTOMSHEETDIALOGCREATE);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.bottom_sheet_dialog_order, LAYOUT_BOTTOMSHEETDIALOGORDER);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.bottom_sheet_dialog_set_operation, LAYOUT_BOTTOMSHEETDIALOGSETOPERATION);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.custom_enum_item, LAYOUT_CUSTOMENUMITEM);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.custom_order_item, LAYOUT_CUSTOMORDERITEM);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.custom_progress_dialog_view, LAYOUT_CUSTOMPROGRESSDIALOGVIEW);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.custom_test_type_item, LAYOUT_CUSTOMTESTTYPEITEM);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.custom_translation_item, LAYOUT_CUSTOMTRANSLATIONITEM);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.custom_word_detail_item, LAYOUT_CUSTOMWORDDETAILITEM);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.custom_word_frequency, LAYOUT_CUSTOMWORDFREQUENCY);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.custom_word_phonetic, LAYOUT_CUSTOMWORDPHONETIC);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.custom_word_phrases, LAYOUT_CUSTOMWORDPHRASES);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.dialog_add_word_view, LAYOUT_DIALOGADDWORDVIEW);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.dialog_create_word_label, LAYOUT_DIALOGCREATEWORDLABEL);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.dialog_input_file_name, LAYOUT_DIALOGINPUTFILENAME);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.dialog_select_date_range, LAYOUT_DIALOGSELECTDATERANGE);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.dialog_select_enum_item, LAYOUT_DIALOGSELECTENUMITEM);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.dialog_set_exam_study_plan, LAYOUT_DIALOGSETEXAMSTUDYPLAN);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.dialog_set_study_plan, LAYOUT_DIALOGSETSTUDYPLAN);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.dialog_test_type, LAYOUT_DIALOGTESTTYPE);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.drag_word_detail_item, LAYOUT_DRAGWORDDETAILITEM);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.drag_word_list_item, LAYOUT_DRAGWORDLISTITEM);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_bottom_navigation, LAYOUT_FRAGMENTBOTTOMNAVIGATION);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_builtin_dictionary, LAYOUT_FRAGMENTBUILTINDICTIONARY);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_builtin_word_detail, LAYOUT_FRAGMENTBUILTINWORDDETAIL);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_card_stack, LAYOUT_FRAGMENTCARDSTACK);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_dictionary, LAYOUT_FRAGMENTDICTIONARY);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_exam_word_list, LAYOUT_FRAGMENTEXAMWORDLIST);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_html, LAYOUT_FRAGMENTHTML);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_import_dictionary, LAYOUT_FRAGMENTIMPORTDICTIONARY);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_learn, LAYOUT_FRAGMENTLEARN);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_library, LAYOUT_FRAGMENTLIBRARY);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_manage_study_plan, LAYOUT_FRAGMENTMANAGESTUDYPLAN);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_reading, LAYOUT_FRAGMENTREADING);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_review_card_stack, LAYOUT_FRAGMENTREVIEWCARDSTACK);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_root_affix_list, LAYOUT_FRAGMENTROOTAFFIXLIST);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_set_list_background, LAYOUT_FRAGMENTSETLISTBACKGROUND);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_study_card_stack, LAYOUT_FRAGMENTSTUDYCARDSTACK);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_study_schedule, LAYOUT_FRAGMENTSTUDYSCHEDULE);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_user_dictionary, LAYOUT_FRAGMENTUSERDICTIONARY);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_word_card_stack, LAYOUT_FRAGMENTWORDCARDSTACK);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_word_detail, LAYOUT_FRAGMENTWORDDETAIL);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.fragment_word_list_play, LAYOUT_FRAGMENTWORDLISTPLAY);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.grid_view_item_dict, LAYOUT_GRIDVIEWITEMDICT);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_header_irregular_change, LAYOUT_LISTHEADERIRREGULARCHANGE);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_header_root_affix, LAYOUT_LISTHEADERROOTAFFIX);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_item_book, LAYOUT_LISTITEMBOOK);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_item_book_sentence_reference, LAYOUT_LISTITEMBOOKSENTENCEREFERENCE);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_item_card_study, LAYOUT_LISTITEMCARDSTUDY);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_item_card_test_meaning, LAYOUT_LISTITEMCARDTESTMEANING);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_item_card_test_proninciation, LAYOUT_LISTITEMCARDTESTPRONINCIATION);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_item_card_test_word, LAYOUT_LISTITEMCARDTESTWORD);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_item_dict, LAYOUT_LISTITEMDICT);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_item_irregular_change_word, LAYOUT_LISTITEMIRREGULARCHANGEWORD);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_item_list_background, LAYOUT_LISTITEMLISTBACKGROUND);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_item_play_word, LAYOUT_LISTITEMPLAYWORD);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_item_root_affix_group, LAYOUT_LISTITEMROOTAFFIXGROUP);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_item_search_word, LAYOUT_LISTITEMSEARCHWORD);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_item_study_plan, LAYOUT_LISTITEMSTUDYPLAN);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_item_study_schedule, LAYOUT_LISTITEMSTUDYSCHEDULE);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_item_study_word, LAYOUT_LISTITEMSTUDYWORD);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_item_test_meaning, LAYOUT_LISTITEMTESTMEANING);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_item_test_pronunciation, LAYOUT_LISTITEMTESTPRONUNCIATION);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_item_test_word, LAYOUT_LISTITEMTESTWORD);
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_item_word, LAYOUT_LISTITEMWORD);
    // The 78th entry; after this line every constant from 1 to 78 has exactly one resource id
    // pointing to it.
    layoutIdByResource.put(com.melrizo.wordlist.R.layout.list_view_item_dict, LAYOUT_LISTVIEWITEMDICT);
  }

  /**
   * Kept in its own nested class, so its map is only built when sKeys is first read, which happens
   * in getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Maps each expected tag string to its layout resource id, the reverse of the tag checks in
     * getDataBinder. An initial capacity of 78 rounds up to a table of 128 buckets with a resize
     * threshold of 96, so all 78 entries fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Every key has the form "layout/<layout name>_0" and must equal the literal that the
      // matching getDataBinder case compares against; otherwise getLayoutId and getDataBinder
      // would disagree about the same view.
      sKeys.put("layout/activity_main_0", com.melrizo.wordlist.R.layout.activity_main);
      sKeys.put("layout/bottom_dialog_manage_book_sentence_reference_0", com.melrizo.wordlist.R.layout.bottom_dialog_manage_book_sentence_reference);
      sKeys.put("layout/bottom_dialog_play_setting_0", com.melrizo.wordlist.R.layout.bottom_dialog_play_setting);
      sKeys.put("layout/bottom_dialog_play_word_list_0", com.melrizo.wordlist.R.layout.bottom_dialog_play_word_list);
      sKeys.put("layout/bottom_dialog_read_word_item_0", com.melrizo.wordlist.R.layout.bottom_dialog_read_word_item);
      sKeys.put("layout/bottom_dialog_struct_item_0", com.melrizo.wordlist.R.layout.bottom_dialog_struct_item);
      sKeys.put("layout/bottom_dialog_word_discrimination_0", com.melrizo.wordlist.R.layout.bottom_dialog_word_discrimination);
      sKeys.put("layout/bottom_dialog_word_item_0", com.melrizo.wordlist.R.layout.bottom_dialog_word_item);
      sKeys.put("layout/bottom_sheet_dialog_create_0", com.melrizo.wordlist.R.layout.bottom_sheet_dialog_create);
      sKeys.put("layout/bottom_sheet_dialog_order_0", com.melrizo.wordlist.R.layout.bottom_sheet_dialog_order);
      sKeys.put("layout/bottom_sheet_dialog_set_operation_0", com.melrizo.wordlist.R.layout.bottom_sheet_dialog_set_operation);
      sKeys.put("layout/custom_enum_item_0", com.melrizo.wordlist.R.layout.custom_enum_item);
      sKeys.put("layout/custom_order_item_0", com.melrizo.wordlist.R.layout.custom_order_item);
      sKeys.put("layout/custom_progress_dialog_view_0", com.melrizo.wordlist.R.layout.custom_progress_dialog_view);
      sKeys.put("layout/custom_test_type_item_0", com.melrizo.wordlist.R.layout.custom_test_type_item);
      sKeys.put("layout/custom_translation_item_0", com.melrizo.wordlist.R.layout.custom_translation_item);
      sKeys.put("layout/custom_word_detail_item_0", com.melrizo.wordlist.R.layout.custom_word_detail_item);
      sKeys.put("layout/custom_word_frequency_0", com.melrizo.wordlist.R.layout.custom_word_frequency);
      sKeys.put("layout/custom_word_phonetic_0", com.melrizo.wordlist.R.layout.custom_word_phonetic);
      sKeys.put("layout/custom_word_phrases_0", com.melrizo.wordlist.R.layout.custom_word_phrases);
      sKeys.put("layout/dialog_add_word_view_0", com.melrizo.wordlist.R.layout.dialog_add_word_view);
      sKeys.put("layout/dialog_create_word_label_0", com.melrizo.wordlist.R.layout.dialog_create_word_label);
      sKeys.put("layout/dialog_input_file_name_0", com.melrizo.wordlist.R.layout.dialog_input_file_name);
      sKeys.put("layout/dialog_select_date_range_0", com.melrizo.wordlist.R.layout.dialog_select_date_range);
      sKeys.put("layout/dialog_select_enum_item_0", com.melrizo.wordlist.R.layout.dialog_select_enum_item);
      sKeys.put("layout/dialog_set_exam_study_plan_0", com.melrizo.wordlist.R.layout.dialog_set_exam_study_plan);
      sKeys.put("layout/dialog_set_study_plan_0", com.melrizo.wordlist.R.layout.dialog_set_study_plan);
      sKeys.put("layout/dialog_test_type_0", com.melrizo.wordlist.R.layout.dialog_test_type);
      sKeys.put("layout/drag_word_detail_item_0", com.melrizo.wordlist.R.layout.drag_word_detail_item);
      sKeys.put("layout/drag_word_list_item_0", com.melrizo.wordlist.R.layout.drag_word_list_item);
      sKeys.put("layout/fragment_bottom_navigation_0", com.melrizo.wordlist.R.layout.fragment_bottom_navigation);
      sKeys.put("layout/fragment_builtin_dictionary_0", com.melrizo.wordlist.R.layout.fragment_builtin_dictionary);
      sKeys.put("layout/fragment_builtin_word_detail_0", com.melrizo.wordlist.R.layout.fragment_builtin_word_detail);
      sKeys.put("layout/fragment_card_stack_0", com.melrizo.wordlist.R.layout.fragment_card_stack);
      sKeys.put("layout/fragment_dictionary_0", com.melrizo.wordlist.R.layout.fragment_dictionary);
      sKeys.put("layout/fragment_exam_word_list_0", com.melrizo.wordlist.R.layout.fragment_exam_word_list);
      sKeys.put("layout/fragment_html_0", com.melrizo.wordlist.R.layout.fragment_html);
      sKeys.put("layout/fragment_import_dictionary_0", com.melrizo.wordlist.R.layout.fragment_import_dictionary);
      sKeys.put("layout/fragment_learn_0", com.melrizo.wordlist.R.layout.fragment_learn);
      sKeys.put("layout/fragment_library_0", com.melrizo.wordlist.R.layout.fragment_library);
      sKeys.put("layout/fragment_list_0", com.melrizo.wordlist.R.layout.fragment_list);
      sKeys.put("layout/fragment_manage_study_plan_0", com.melrizo.wordlist.R.layout.fragment_manage_study_plan);
      sKeys.put("layout/fragment_order_list_0", com.melrizo.wordlist.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_reading_0", com.melrizo.wordlist.R.layout.fragment_reading);
      sKeys.put("layout/fragment_review_card_stack_0", com.melrizo.wordlist.R.layout.fragment_review_card_stack);
      sKeys.put("layout/fragment_root_affix_list_0", com.melrizo.wordlist.R.layout.fragment_root_affix_list);
      sKeys.put("layout/fragment_search_0", com.melrizo.wordlist.R.layout.fragment_search);
      sKeys.put("layout/fragment_set_list_background_0", com.melrizo.wordlist.R.layout.fragment_set_list_background);
      sKeys.put("layout/fragment_settings_0", com.melrizo.wordlist.R.layout.fragment_settings);
      sKeys.put("layout/fragment_study_card_stack_0", com.melrizo.wordlist.R.layout.fragment_study_card_stack);
      sKeys.put("layout/fragment_study_schedule_0", com.melrizo.wordlist.R.layout.fragment_study_schedule);
      sKeys.put("layout/fragment_user_dictionary_0", com.melrizo.wordlist.R.layout.fragment_user_dictionary);
      sKeys.put("layout/fragment_word_card_stack_0", com.melrizo.wordlist.R.layout.fragment_word_card_stack);
      sKeys.put("layout/fragment_word_detail_0", com.melrizo.wordlist.R.layout.fragment_word_detail);
      sKeys.put("layout/fragment_word_list_play_0", com.melrizo.wordlist.R.layout.fragment_word_list_play);
      sKeys.put("layout/grid_view_item_dict_0", com.melrizo.wordlist.R.layout.grid_view_item_dict);
      sKeys.put("layout/list_header_irregular_change_0", com.melrizo.wordlist.R.layout.list_header_irregular_change);
      sKeys.put("layout/list_header_root_affix_0", com.melrizo.wordlist.R.layout.list_header_root_affix);
      sKeys.put("layout/list_item_book_0", com.melrizo.wordlist.R.layout.list_item_book);
      sKeys.put("layout/list_item_book_sentence_reference_0", com.melrizo.wordlist.R.layout.list_item_book_sentence_reference);
      sKeys.put("layout/list_item_card_study_0", com.melrizo.wordlist.R.layout.list_item_card_study);
      sKeys.put("layout/list_item_card_test_meaning_0", com.melrizo.wordlist.R.layout.list_item_card_test_meaning);
      sKeys.put("layout/list_item_card_test_proninciation_0", com.melrizo.wordlist.R.layout.list_item_card_test_proninciation);
      sKeys.put("layout/list_item_card_test_word_0", com.melrizo.wordlist.R.layout.list_item_card_test_word);
      sKeys.put("layout/list_item_dict_0", com.melrizo.wordlist.R.layout.list_item_dict);
      sKeys.put("layout/list_item_irregular_change_word_0", com.melrizo.wordlist.R.layout.list_item_irregular_change_word);
      sKeys.put("layout/list_item_list_background_0", com.melrizo.wordlist.R.layout.list_item_list_background);
      sKeys.put("layout/list_item_play_word_0", com.melrizo.wordlist.R.layout.list_item_play_word);
      sKeys.put("layout/list_item_root_affix_group_0", com.melrizo.wordlist.R.layout.list_item_root_affix_group);
      sKeys.put("layout/list_item_search_word_0", com.melrizo.wordlist.R.layout.list_item_search_word);
      sKeys.put("layout/list_item_study_plan_0", com.melrizo.wordlist.R.layout.list_item_study_plan);
      sKeys.put("layout/list_item_study_schedule_0", com.melrizo.wordlist.R.layout.list_item_study_schedule);
      sKeys.put("layout/list_item_study_word_0", com.melrizo.wordlist.R.layout.list_item_study_word);
      sKeys.put("layout/list_item_test_meaning_0", com.melrizo.wordlist.R.layout.list_item_test_meaning);
      sKeys.put("layout/list_item_test_pronunciation_0", com.melrizo.wordlist.R.layout.list_item_test_pronunciation);
      sKeys.put("layout/list_item_test_word_0", com.melrizo.wordlist.R.layout.list_item_test_word);
      sKeys.put("layout/list_item_word_0", com.melrizo.wordlist.R.layout.list_item_word);
      // Last of 78 puts, one for each layout constant; no key is repeated, so no entry overwrites
      // another.
      sKeys.put("layout/list_view_item_dict_0", com.melrizo.wordlist.R.layout.list_view_item_dict);
    }
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString, built when this nested class is first
   * used.
   */
  public static class BrIds {
    /**
     * Sized for one entry because only id 0 is registered.
     */
    public static final SparseArray<String> brNameById = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all", the only name convertBrIdToString can return; any other id yields
      // null.
      brNameById.put(0, "_all");
    }
  }
}
