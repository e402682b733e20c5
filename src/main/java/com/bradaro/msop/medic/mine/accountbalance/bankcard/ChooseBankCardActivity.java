/*
 * Lists the user's bank cards, lets the user add or unbind a card, and can return a picked card to
 * its caller. BankCardPresenter loads the list on start, after a successful add, and after each
 * unbind, and onCardsLoaded switches between the list and an empty placeholder. Each row is bound
 * in the adapter's BindListener. That listener marks the card whose id matches the "bank_card_id"
 * extra, wires the delete confirmation, and on a row tap returns the card as the "bank_card_bean"
 * extra. Adding opens AddBankCardActivity for a result, capped at five cards.
 */
package com.bradaro.msop.medic.mine.accountbalance.bankcard;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.databinding.ActivityChooseBankCardBinding;
import com.bradaro.msop.medic.databinding.ChooseBankCardListItemBinding;
import com.bradaro.msop.medic.threecode.jpush.LocalBroadcastHelper;
import com.bradaro.msop.medic.utils.view.SlideLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class ChooseBankCardActivity extends BaseActivity implements BankCardView {

    /**
     * Request code matched in onActivityResult to reload the list after AddBankCardActivity
     * returns RESULT_OK.
     */
    private static final int REQUEST_ADD_CARD = 0x1001;

    private ActivityChooseBankCardBinding binding;
    private BankCardPresenter presenter;
    private BindingAdapter adapter;
    /**
     * Id of the card chosen by the caller. When it is null the screen is in browse mode and row
     * taps do not return a card.
     */
    private String selectedCardId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_bank_card;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed adds leave the list as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_ADD_CARD) {
                loadCards(true);
            }
        }
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
            case R.id.btn_add_bank_card:

                // Counts rows already in the adapter. With five cards shown the add screen is not
                // opened and a hint is shown instead.
                if (adapter != null && adapter.getItemCount() >= 5) {
                    ToastUtils.showLongResource(context, R.string.hint_most_add_bank_card);
                    return;
                }
                startActivityForResult(new Intent(context, AddBankCardActivity.class), REQUEST_ADD_CARD);
                break;

            default:
                break;
        }
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        binding = (ActivityChooseBankCardBinding) viewDataBinding;
        presenter = new BankCardPresenter(this, this);

        selectedCardId = getIntent().getStringExtra("bank_card_id");

        // Every item uses the same row layout. Refresh from the pull handler reloads with the
        // loading dialog.
        adapter = BindingAdapter.setupLinearList(context, binding.ptrFrame, binding.recyclerView,
                new PtrDefaultHandler2() {
                    @Override
                    public void onLoadMoreBegin(PtrFrameLayout frame) {
                    }

                    @Override
                    public void onRefreshBegin(PtrFrameLayout frame) {
                        loadCards(true);
                    }
                }, new BindingAdapter.ViewTypeResolver() {

                    @Override
                    public int resolveViewType(Object item, int position) {
                        return R.layout.choose_bank_card_list_item;
                    }
                });
        adapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding viewDataBinding, int position) {
                if (viewDataBinding instanceof ChooseBankCardListItemBinding) {
                    final BankCardBean bankCard = (BankCardBean) adapter.getItem(position);
                    ChooseBankCardListItemBinding itemBinding = (ChooseBankCardListItemBinding) viewDataBinding;

                    // The marker image is shown only on the row whose id equals the caller's
                    // selection. Rows are reset on each bind because the views are recycled.
                    if (TextUtils.equals(bankCard.getId(), selectedCardId)) {
                        itemBinding.bankLogoImage.setVisibility(View.VISIBLE);
                    } else {
                        itemBinding.bankLogoImage.setVisibility(View.GONE);
                    }

                    // Closes any swipe state left over from the row's previous card.
                    itemBinding.slideLayout.close();

                    itemBinding.cardTypeText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirmation dialog with no title. Only the confirm button unbinds;
                            // passing null leaves the other button without an extra action.
                            showTwoButtonDialog("", getString(R.string.hint_delete), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.unbindCard(bankCard);
                                }
                            }, null);
                        }
                    });

                    itemBinding.slideLayout.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
                        @Override
                        public void onClose(SlideLayout v) {
                        }

                        @Override
                        public void onTouchDown(SlideLayout v) {
                        }

                        @Override
                        public void onOpen(SlideLayout v) {
                        }

                        // A tap on the row itself, through the slide layout.
                        @Override
                        public void onClick(SlideLayout v) {
                            // A card is only returned when the screen was opened to pick one
                            if (selectedCardId != null) {
                                Intent intent = new Intent();
                                intent.putExtra("bank_card_bean", bankCard);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    });
                }
            }
        });

        // Pull gestures are turned off, so the list only reloads through the calls in this class.
        binding.ptrFrame.setMode(PtrFrameLayout.Mode.NONE);
        loadCards(true);
    }

    private void loadCards(boolean isShowLoadingDialog) {
        presenter.loadCards(isShowLoadingDialog);
    }

    @Override
    public void onCardsLoaded(BankCardListBean responseBean) {
        // Ends any refresh in progress before the result is applied, whatever it contains.
        binding.ptrFrame.refreshComplete();

        // A null response leaves the current views unchanged.
        if (responseBean != null) {
            if (responseBean.getData() != null && responseBean.getData().size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.tvAdd.setVisibility(View.VISIBLE);
                binding.llNoBankCard.setVisibility(View.GONE);

                adapter.setItems(responseBean.getData());
                adapter.notifyDataSetChanged();
            } else {
                // An empty or missing list hides both the list and the top add button and shows
                // the empty placeholder with its own add button.
                binding.recyclerView.setVisibility(View.GONE);
                binding.tvAdd.setVisibility(View.GONE);
                binding.llNoBankCard.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLoadError(int code, String msg) {
        binding.ptrFrame.refreshComplete();

        ToastUtils.showLongText(context, msg);
    }

    @Override
    public void onUnbindSuccess(StringResultBean responseBean, String id) {
        // Ends any refresh in progress before reloading.
        binding.ptrFrame.refreshComplete();

        ToastUtils.showLongResource(context, R.string.operation_success);
        loadCards(true);
        // Sends the local "action.bank.card.delete" broadcast only when the removed card is the
        // one the caller had selected.
        if (TextUtils.equals(selectedCardId, id)) {
            LocalBroadcastHelper.getInstance(this).sendBroadcast(new Intent("action.bank.card.delete"));
        }
    }

    @Override
    public void refreshList() {

    }
}
