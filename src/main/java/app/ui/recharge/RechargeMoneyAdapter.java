/*
 * Serves two list kinds, chosen by the type passed at construction. Type 0 binds
 * RechargeAmountBean price tiles, each with a bonus label and a selected or unselected background.
 * Any other type binds GamesBean category rows, each with a text colour and a category icon that
 * depend on selection. selectedIndex is the shared state read by every style method.
 * restoreSelection carries that index over when a new amount list arrives.
 */
package app.ui.recharge;

import androidx.fragment.app.FragmentActivity;

import app.adapter.AppQuickAdapter;
import app.adapter.AppViewHolder;
import app.listener.SelectionClickListener;
import com.app.resources.R;
import com.ralrenia.cache.bean.GamesBean;
import com.ralrenia.cache.bean.RechargeAmountBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RechargeMoneyAdapter extends AppQuickAdapter {
    /**
     * Position of the highlighted row. It starts at 0, so the first row is selected by default.
     */
    public int selectedIndex;
    /**
     * 0 selects the amount branch in bindItem, and any other value selects the games branch.
     */
    public final int type;

    public RechargeMoneyAdapter(FragmentActivity fragmentActivity, int i) {
        // Type 1 uses the item_games_left layout, and every other value uses item_recharge_money.
        super(fragmentActivity, null, i != 1 ? R.layout.item_recharge_money : R.layout.item_games_left);
        this.type = i;
    }

    @Override
    public final void bindItem(AppViewHolder holder, Object obj, int i) {
        switch (this.type) {
            case 0: {
                RechargeAmountBean rechargeAmountBean = (RechargeAmountBean) obj;
                holder.bindText(R.id.tv_money, rechargeAmountBean.getPrice());
                StringBuilder sb;
                // A nonzero priceGive takes priority and shows its prefix followed by the amount,
                // so priceGive 5 gives the prefix plus "5". Otherwise a pricePer of exactly "0"
                // hides the label, and any other pricePer shows its prefix, the value and '%', so
                // "10" ends in "10%".
                if (rechargeAmountBean.getPriceGive() == 0) {
                    if (Intrinsics.areEqual(rechargeAmountBean.getPricePer(), "0")) {
                        holder.bindVisible(R.id.tv_benefit, false);
                    } else {
                        holder.bindVisible(R.id.tv_benefit, true);
                        sb = new StringBuilder("\u9001");
                        sb.append(rechargeAmountBean.getPricePer());
                        sb.append('%');
                        holder.bindText(R.id.tv_benefit, sb.toString());
                    }
                } else {
                    holder.bindVisible(R.id.tv_benefit, true);
                    sb = new StringBuilder("\u9001\uffe5");
                    sb.append(rechargeAmountBean.getPriceGive());
                    holder.bindText(R.id.tv_benefit, sb.toString());
                }
                updateMoneyBackground(holder, i);
                // The listener receives the adapter, the position, the holder and mode 1, so
                // clicks are handled outside this class.
                holder.setItemClickListener(new SelectionClickListener(this, i, holder, 1));
                return;
            }
            default: {
                GamesBean gamesBean = (GamesBean) obj;
                holder.bindText(R.id.tv_name, gamesBean.getTitle());
                // The selected row gets the selected style, and every other row is reset to
                // normal, so a recycled view never keeps a stale highlight.
                if (i == this.selectedIndex) {
                    setSelectedStyle(i);
                } else {
                    setNormalStyle(i);
                }
                return;
            }
        }
    }

    /**
     * Does nothing when findHolder returns null or there is no item at i, so it is a safe no-op
     * for rows that are not bound.
     */
    public final void setNormalStyle(int i) {
        AppViewHolder holder = findHolder(i);
        GamesBean gamesBean = (GamesBean) getItem(i);
        if (holder != null && gamesBean != null) {
            holder.bindTextColor(R.id.tv_name, "#FFA3CF");
            // Category icon chosen by the game's alias
            String aliasName = gamesBean.getAliasName();
            // String.hashCode narrows the choice before equals confirms it, because different
            // strings can share a hash. For example, "by" hashes to 98*31+121 = 3159. An alias
            // that matches no case keeps the default game icon, and a null alias throws
            // NullPointerException.
            int hashCode = aliasName.hashCode();
            int icon = R.drawable.games_left_ic_nor_game;
            if (hashCode != 3159) {
                if (hashCode != 3172) {
                    if (hashCode != 3181) {
                        if (hashCode != 3206) {
                            if (hashCode != 3222) {
                                if (hashCode != 3615) {
                                    if (hashCode != 3643) {
                                        if (hashCode != 3717) {
                                            if (hashCode == 3896 && aliasName.equals("zr")) {
                                                icon = R.drawable.games_left_ic_nor_zr;
                                            }
                                        } else if (aliasName.equals("ty")) {
                                            icon = R.drawable.games_left_ic_nor_ty;
                                        }
                                    } else if (aliasName.equals("rm")) {
                                        icon = R.drawable.games_left_ic_nor_hot;
                                    }
                                } else if (aliasName.equals("qp")) {
                                    icon = R.drawable.games_left_ic_nor_qp;
                                }
                            } else if (aliasName.equals("dz")) {
                                icon = R.drawable.games_left_ic_nor_dz;
                            }
                        } else if (aliasName.equals("dj")) {
                            icon = R.drawable.games_left_ic_nor_dj;
                        }
                    } else if (aliasName.equals("cp")) {
                        icon = R.drawable.games_left_ic_nor_cp;
                    }
                } else if (aliasName.equals("cg")) {
                    icon = R.drawable.games_left_ic_nor_cg;
                }
            } else if (aliasName.equals("by")) {
                icon = R.drawable.games_left_ic_nor_by;
            }
            holder.bindImage(R.id.iv_icon, icon);
        }
    }

    /**
     * Mirror of setNormalStyle that uses the white text colour and the sel_ icon set. It keeps the
     * same null checks and the same alias matching.
     */
    public final void setSelectedStyle(int i) {
        AppViewHolder holder = findHolder(i);
        GamesBean gamesBean = (GamesBean) getItem(i);
        if (holder != null && gamesBean != null) {
            holder.bindTextColor(R.id.tv_name, "#FFFFFF");
            // Category icon chosen by the game's alias
            String aliasName = gamesBean.getAliasName();
            int hashCode = aliasName.hashCode();
            // The default icon for an alias that matches no case.
            int icon = R.drawable.games_left_ic_sel_game;
            if (hashCode != 3159) {
                if (hashCode != 3172) {
                    if (hashCode != 3181) {
                        if (hashCode != 3206) {
                            if (hashCode != 3222) {
                                if (hashCode != 3615) {
                                    if (hashCode != 3643) {
                                        if (hashCode != 3717) {
                                            if (hashCode == 3896 && aliasName.equals("zr")) {
                                                icon = R.drawable.games_left_ic_sel_zr;
                                            }
                                        } else if (aliasName.equals("ty")) {
                                            icon = R.drawable.games_left_ic_sel_ty;
                                        }
                                    } else if (aliasName.equals("rm")) {
                                        icon = R.drawable.games_left_ic_sel_hot;
                                    }
                                } else if (aliasName.equals("qp")) {
                                    icon = R.drawable.games_left_ic_sel_qp;
                                }
                            } else if (aliasName.equals("dz")) {
                                icon = R.drawable.games_left_ic_sel_dz;
                            }
                        } else if (aliasName.equals("dj")) {
                            icon = R.drawable.games_left_ic_sel_dj;
                        }
                    } else if (aliasName.equals("cp")) {
                        icon = R.drawable.games_left_ic_sel_cp;
                    }
                } else if (aliasName.equals("cg")) {
                    icon = R.drawable.games_left_ic_sel_cg;
                }
            } else if (aliasName.equals("by")) {
                icon = R.drawable.games_left_ic_sel_by;
            }
            holder.bindImage(R.id.iv_icon, icon);
        }
    }

    /**
     * Only the amount layout has lly_item_recharge_money, so this belongs to the type 0 branch.
     */
    public final void updateMoneyBackground(AppViewHolder holder, int i) {
        holder.bindBackground(R.id.lly_item_recharge_money, this.selectedIndex == i ? R.drawable.bg_recharge_money_selected : R.drawable.bg_recharge_money_unselected);
    }

    // Keeps the previously selected amount selected when a new list arrives
    public final void restoreSelection(List list) {
        // Set only when the old selected price is found in the new list.
        boolean found = false;
        // Reads the adapter's current data, so it finds the old selection only if called before
        // the new list replaces that data. Items are matched by price. For example, an old
        // selection priced "100" that sits at index 0 in the new list makes selectedIndex 0.
        RechargeAmountBean rechargeAmountBean = (RechargeAmountBean) getItem(this.selectedIndex);
        if (rechargeAmountBean != null) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                RechargeAmountBean next = (RechargeAmountBean) list.get(index);
                if (Intrinsics.areEqual(rechargeAmountBean.getPrice(), next.getPrice())) {
                    this.selectedIndex = index;
                    found = true;
                    break;
                }
            }
        }
        // An index past the end is clamped to the last index, or to 0 for an empty list. For
        // example, index 5 with a new list of 3 and no match becomes 2. A found index is always in
        // range, so only a miss that was in range resets to 0.
        if (this.selectedIndex > list.size() - 1) {
            this.selectedIndex = Math.max(0, list.size() - 1);
        } else if (!found) {
            this.selectedIndex = 0;
        }
    }
}
