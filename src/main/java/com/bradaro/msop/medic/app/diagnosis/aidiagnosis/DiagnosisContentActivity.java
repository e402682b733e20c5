/*
 * Runs a diagnosis one question at a time: it shows the current question and its choices,
 * highlights the picked choice, and sends it on through the presenter. The first question comes
 * from the "question_bean" intent extra, and showQuestion replaces it with each later one. The
 * fields question and selectedIndex are shared by the list callbacks, the buttons and the
 * presenter callbacks. preselectSavedAnswer has to run after the adapter is built, because it
 * fills the adapter. finish() is overridden and uses finishConfirmed, so leaving an unfinished
 * diagnosis needs a confirmation while leaving on purpose does not.
 */
package com.bradaro.msop.medic.app.diagnosis.aidiagnosis;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport.DiagnosisReportActivity;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.databinding.ActivityDiagnosisContentBinding;
import com.bradaro.msop.medic.databinding.DiagnosisAnswerListItemBinding;

/**
 * 诊断过程页面
 */
public class DiagnosisContentActivity extends BaseActivity implements DiagnosisContentView {

    private ActivityDiagnosisContentBinding binding;
    private DiagnosisContentPresenter presenter;
    private QuestionBean question;
    /**
     * -1 means no choice is selected; submitAnswer refuses to send while it stays -1, and
     * preselectSavedAnswer resets it for every question it shows.
     */
    private int selectedIndex = -1;
    private BindingAdapter adapter;
    /**
     * When true, finish() closes at once without the exit dialog. It is set just before each
     * deliberate finish() and is never cleared.
     */
    private boolean finishConfirmed = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diagnosis_content;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        setTitleText(getString(R.string.diagnosis_content));
        binding = (ActivityDiagnosisContentBinding) viewDataBinding;
        presenter = new DiagnosisContentPresenter(this, this);

        // This may be null if the extra is missing, so every later use of question checks for null
        // first.
        question = (QuestionBean) getIntent().getSerializableExtra("question_bean");
        // Every row uses the same answer layout. The list starts with no items;
        // preselectSavedAnswer supplies them.
        adapter = BindingAdapter.setupLinearList(context, null, binding.recyclerView, null, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object entry, int position) {
                return R.layout.diagnosis_answer_list_item;
            }
        });
        adapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding binding, int position) {
                // The highlight depends on selectedIndex at bind time. A row only changes its look
                // when it is bound again, so changing the selection needs a rebind.
                if (binding instanceof DiagnosisAnswerListItemBinding) {
                    DiagnosisAnswerListItemBinding itemBinding = (DiagnosisAnswerListItemBinding) binding;
                    if (position == selectedIndex) {
                        itemBinding.answerLayout.setBackgroundColor(0xffcff3ff);
                        itemBinding.checkLayout.setVisibility(View.VISIBLE);
                    } else {
                        itemBinding.answerLayout.setBackgroundColor(0xffffffff);
                        itemBinding.checkLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<AnswerBean>() {
            @Override
            public void onItemClick(View view, AnswerBean item, int position) {
                selectedIndex = position;
                // Every row is rebound, not just the clicked one, so the old selection loses its
                // highlight and check mark while the new one gains them.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 1);
            }
        });

        // The saved answer, if any, is preselected here, and the list is filled for the first
        // question.
        preselectSavedAnswer();
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void refreshList() {

    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_previous_step:
                loadPreviousQuestion();
                break;
            case R.id.tv_next_step:
                submitAnswer();
                break;
            case R.id.tv_refresh:
                // After the user confirms, the basic info page opens with the same notes id and
                // this screen closes without a second prompt. If question is null, confirming does
                // nothing.
                showTwoButtonDialog(getString(R.string.hint_refresh_diagnosis_content), "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (question != null) {
                            startActivity(new Intent(context, DiagnosisBasicInfoActivity.class).putExtra("thyroidDiagnosisNotesId", question.getThyroidDiagnosisNotesId()));
                            // This is set before finish() so the override closes directly instead
                            // of showing the exit dialog again.
                            finishConfirmed = true;
                            finish();
                        }
                    }
                }, null);
                break;
            case R.id.tv_view_diagnosis_report:
                if (question != null) {
                    startActivity(new Intent(context, DiagnosisReportActivity.class).putExtra("thyroidDiagnosisNotesId", question.getThyroidDiagnosisNotesId()));
                }
                // This runs even when question is null, so the screen closes without confirmation
                // whether or not the report was opened.
                finishConfirmed = true;
                finish();
                break;
        }
    }

    /**
     * Finds the choice whose sequence equals the saved answer string. For example, answer "B" with
     * choice sequences "A","B","C" gives selectedIndex 1. An empty answer, no match or a null list
     * leaves it at -1. It then binds the question and replaces the list items.
     */
    private void preselectSavedAnswer() {
        selectedIndex = -1;
        if (question != null && !TextUtils.isEmpty(question.getAnswer()) && question.getChoiceList() != null) {
            for (int i = 0; i < question.getChoiceList().size(); i++) {
                if (TextUtils.equals(question.getAnswer(), question.getChoiceList().get(i).getSequence())) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        if (question != null) {
            binding.setQuestion(question);
            adapter.setItems(question.getChoiceList());
            adapter.notifyDataSetChanged();
        }
    }

    private void submitAnswer() {
        if (selectedIndex == -1) {
            ToastUtils.showLongResource(this, R.string.hint_choice_answer);
            return;
        }
        // The size check keeps a stale selectedIndex from reading past the end of a shorter choice
        // list. In that case nothing is sent.
        if (question != null && question.getChoiceList() != null && question.getChoiceList().size() > selectedIndex) {
            AnswerBean answerBean = question.getChoiceList().get(selectedIndex);
            AnswerParams params = new AnswerParams();
            params.setChoiceComment(answerBean.getComment());
            params.setChoiceSequence(answerBean.getSequence());
            params.setId(answerBean.getId());
            params.setThyroidQuestionId(answerBean.getThyroidQuestionId());
            // The request mixes fields from the chosen AnswerBean with the question text and the
            // notes id taken from the question.
            params.setQuestionComment(question.getQuestion());
            params.setThyroidDiagnosisNotesId(question.getThyroidDiagnosisNotesId());
            presenter.saveAnswer(params);
        }

    }

    private void loadPreviousQuestion() {
        if (question != null) {
            // The presenter gets the notes id and the current question id, so the request can name
            // the question to step back from.
            presenter.loadLastQuestion(question.getThyroidDiagnosisNotesId(), question.getThyroidQuestionId());
        }

    }

    @Override
    public void finish() {
        // There are three outcomes. A confirmed exit closes. A finished question closes. Anything
        // else shows a dialog whose confirm button sets the flag and calls finish() again, and
        // that second call takes the first branch.
        if (finishConfirmed) {
            super.finish();
        } else {
            if (question != null && question.isFinish()) {
                super.finish();
            } else {
                showTwoButtonDialog(getString(R.string.hint_exit_diagnosis), getString(R.string.hint_go_on_diagnosis), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishConfirmed = true;
                        DiagnosisContentActivity.this.finish();
                    }
                }, null);
            }
        }

    }

    @Override
    public void showError(int code, String msg) {
        // Code 6207 sends the user back to the basic info page with the same notes id, like the
        // refresh action, but only when question is set. Code 1007 only reveals the refresh
        // layout. Any other code shows msg as a toast.
        if (code == 6207) {
            if (question != null) {
                startActivity(new Intent(context, DiagnosisBasicInfoActivity.class).putExtra("thyroidDiagnosisNotesId", question.getThyroidDiagnosisNotesId()));
                finishConfirmed = true;
                finish();
            }
        } else if (code == 1007) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showLongText(this, msg);
        }

    }

    @Override
    public void showQuestion(QuestionBean question) {
        // A null question is ignored, and the one already on screen stays.
        if (question == null) {
            return;
        }
        this.question = question;
        // A finished question only reveals the finish layout and leaves the list as it was. Any
        // other question resets the selection and redraws the choices.
        if (question.isFinish()) {
            //结束答题
            binding.finishLayout.setVisibility(View.VISIBLE);
        } else {
            preselectSavedAnswer();
        }

    }

    @Override
    public void showFailure(int code, String msg) {
        ToastUtils.showLongText(this, msg);
    }


}
