/*
 * Binds a list of RankPottingBean rows into item_city_rank rows of a ranking table, where boolean
 * flags decide which pollutant columns and which year-on-year column are shown. The host picks
 * columns with setChangeContent and setCityOrCountry and must then refresh the list itself,
 * because neither setter notifies the RecyclerView. onBindViewHolder first sets each cell's
 * visibility from the flags, then fills the cells, showing "--" for missing, empty or -999 values,
 * and colours the comparison cell by its sign. Row taps go to the listener set with
 * setonItemClickListener, which receives the holder's current adapter position.
 */
package com.garbeza.aqi.module.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garbeza.aqi.R;
import com.garbeza.aqi.config.StringUtils;
import com.garbeza.aqi.model.RankPottingBean;

import java.util.List;

public class CityMainAdapter extends RecyclerView.Adapter<CityMainAdapter.MyViewHolder> {

    /**
     * Rows are read by position in onBindViewHolder. The list is held by reference, so the
     * caller's own changes to it appear after the next refresh.
     */
    private List<RankPottingBean> mDataList;

    private Context mContext;
    /**
     * May stay null; taps are ignored until a listener is set.
     */
    private onItemClickListener listener;

    /**
     * Column flags. mIsPm starts true so the PM2.5 column shows before setChangeContent is called,
     * and the others start false. The same flags, checked in the order PM2.5, O3, rate, K, PM10,
     * NO2, choose which year-on-year value fills the comparison column.
     */
    private boolean mIsPm = true;
    /**
     * True hides the country cell and false shows it, which is the reverse of the other flags.
     */
    private boolean mIsCity = true;
    private boolean mIsO3;
    private boolean mIsRate;
    private boolean mIsCommentRank;
    private boolean mIsNO2;
    private boolean mIsPm10;
    private boolean mIsK;

    /**
     * Changes only number formatting. When true, PM2.5, PM10, NO2 and O3 values ending in ".0" are
     * passed through replace. When false, PM2.5 is shown as given and the other three go through a
     * regex that strips only a trailing ".0".
     */
    private boolean mDayEnable;

    /**
     * Replaces every column flag except the city/country one. The new values take effect on the
     * next bind, so the caller has to refresh the list.
     */
    void setChangeContent(boolean isPm, boolean isPM10, boolean isO3, boolean isNO2, boolean isRate, boolean isCommentRank, boolean isK) {
        mIsPm = isPm;
        mIsPm10 = isPM10;
        mIsO3 = isO3;
        mIsNO2 = isNO2;
        mIsRate = isRate;
        mIsCommentRank = isCommentRank;
        mIsK = isK;
    }

    void setCityOrCountry(boolean isCity) {
        mIsCity = isCity;
    }

    /**
     * Caches the views of one row so that binding does no view lookups; listitem is the container
     * that receives taps.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvRank;
        private TextView mTvCity;
        private TextView mTvPM25;
        private TextView mTvO3;
        private TextView mTvPM10;
        private TextView mTvNO2;
        private TextView mTvK;
        private TextView mTvRate;
        private TextView mTvCommentRank;
        private TextView mTvCountry;
        private ConstraintLayout listitem;

        MyViewHolder(View itemView) {
            super(itemView);
            mTvRank = itemView.findViewById(R.id.tv_rank);
            mTvCity = itemView.findViewById(R.id.tv_city);
            mTvPM25 = itemView.findViewById(R.id.tv_pm);
            mTvO3 = itemView.findViewById(R.id.tv_o3);
            mTvPM10 = itemView.findViewById(R.id.tv_pm10);
            mTvNO2 = itemView.findViewById(R.id.tv_no2);
            mTvK = itemView.findViewById(R.id.tv_k);
            listitem = itemView.findViewById(R.id.listitem);
            mTvRate = itemView.findViewById(R.id.tv_rate);
            mTvCommentRank = itemView.findViewById(R.id.tv_comment_rank);
            mTvCountry = itemView.findViewById(R.id.tv_country);
        }
    }


    /**
     * enable is stored as mDayEnable. list may be null, which getItemCount treats as zero rows.
     */
    CityMainAdapter(List<RankPottingBean> list, Context context, boolean enable) {
        mDataList = list;
        mContext = context;
        mDayEnable = enable;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that the layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_rank, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // getItemCount already reports 0 rows for a null list, so this guard only matters if the
        // list was emptied without the adapter being refreshed.
        if (mDataList == null || mDataList.size() <= 0) {
            return;
        }

        /*
         * 根据传入的标识位，显示出来
         */
        if (mIsRate) {
            holder.mTvRate.setVisibility(View.VISIBLE);
        } else {
            holder.mTvRate.setVisibility(View.GONE);
        }

        if (mIsO3) {
            holder.mTvO3.setVisibility(View.VISIBLE);
        } else {
            holder.mTvO3.setVisibility(View.GONE);
        }

        if (mIsPm10) {
            holder.mTvPM10.setVisibility(View.VISIBLE);
        } else {
            holder.mTvPM10.setVisibility(View.GONE);
        }

        if (mIsNO2) {
            holder.mTvNO2.setVisibility(View.VISIBLE);
        } else {
            holder.mTvNO2.setVisibility(View.GONE);
        }

        if (mIsK) {
            holder.mTvK.setVisibility(View.VISIBLE);
        } else {
            holder.mTvK.setVisibility(View.GONE);
        }

        if (mIsPm) {
            holder.mTvPM25.setVisibility(View.VISIBLE);
        } else {
            holder.mTvPM25.setVisibility(View.GONE);
        }

        if (mIsCommentRank) {
            holder.mTvCommentRank.setVisibility(View.VISIBLE);
        } else {
            holder.mTvCommentRank.setVisibility(View.GONE);
        }

        // Inverted compared with the flags above: a city ranking hides the country cell.
        if (mIsCity) {
            holder.mTvCountry.setVisibility(View.GONE);
        } else {
            holder.mTvCountry.setVisibility(View.VISIBLE);
        }

        /*
         * 开始填充内容
         */
        RankPottingBean rankPottingBean = mDataList.get(position);

        // Alternating stripes: positions 0, 2 and 4 get the white background and 1, 3 and 5 the
        // gray one. The background is set on every bind because holders are reused across
        // positions.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundResource(R.drawable.grade_recycle_bg_white);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.grade_recycle_bg_gray);
        }

        if (rankPottingBean.getCity() != null && rankPottingBean.getCity().length() > 0) {
            holder.mTvCity.setText(rankPottingBean.getCity());
        } else {
            holder.mTvCity.setText("--");
        }


        if (StringUtils.isEmpty(rankPottingBean.getCountry())) {
            holder.mTvCountry.setText("--");
        } else {
            String country = rankPottingBean.getCountry();
            holder.mTvCountry.setText(country);
        }

        // A rank of 0 is treated as missing and shown as "--", while a rank of 1 shows "1".
        if (rankPottingBean.getRank() != 0) {
            holder.mTvRank.setText(String.valueOf(rankPottingBean.getRank()));
        } else {
            holder.mTvRank.setText("--");
        }

        // K is compared as a number, so null, zero and negative values all show "--". Otherwise
        // its toString is shown, and both mDayEnable branches produce the same text.
        if (rankPottingBean.getK() != null && rankPottingBean.getK() > 0) {
            if (rankPottingBean.getK().equals("-999.0") || rankPottingBean.getK().equals("-999")) {
                holder.mTvK.setText("--");
            } else {
                if (mDayEnable) {
                    holder.mTvK.setText(rankPottingBean.getK().toString());
                } else {
                    holder.mTvK.setText(rankPottingBean.getK().toString());
                }
            }
        } else {
            holder.mTvK.setText("--");
        }

        // Each pollutant cell follows the same pattern: null or empty shows "--", the strings
        // "-999" and "-999.0" show "--", and anything else is shown with the formatting chosen by
        // mDayEnable. For example, with mDayEnable true, "35.0" ends with ".0" and becomes "35",
        // while "35.5" is shown as is.
        if (rankPottingBean.getPm25() != null && rankPottingBean.getPm25().length() > 0) {
            if (rankPottingBean.getPm25().equals("-999.0") || rankPottingBean.getPm25().equals("-999")) {
                holder.mTvPM25.setText("--");
            } else {
                if (mDayEnable) {
                    if (rankPottingBean.getPm25().endsWith(".0")) {
                        holder.mTvPM25.setText(rankPottingBean.getPm25().replace(".0", ""));
                    } else {
                        holder.mTvPM25.setText(rankPottingBean.getPm25());
                    }
                } else {
                    holder.mTvPM25.setText(rankPottingBean.getPm25());
                }
            }
        } else {
            holder.mTvPM25.setText("--");
        }

        if (rankPottingBean.getPm10() != null && rankPottingBean.getPm10().length() > 0) {
            if (rankPottingBean.getPm10().equals("-999.0") || rankPottingBean.getPm10().equals("-999")) {
                holder.mTvPM10.setText("--");
            } else {
                if (mDayEnable) {
                    if (rankPottingBean.getPm10().endsWith(".0")) {
                        holder.mTvPM10.setText(rankPottingBean.getPm10().replace(".0", ""));
                    } else {
                        holder.mTvPM10.setText(rankPottingBean.getPm10());
                    }
                } else {
                    // The regex is anchored at the end, so "20.0" becomes "20" and "20.05" is left
                    // unchanged.
                    holder.mTvPM10.setText(rankPottingBean.getPm10().replaceAll("\\.0$", ""));
                }
            }
        } else {
            holder.mTvPM10.setText("--");
        }

        if (rankPottingBean.getNo2() != null && rankPottingBean.getNo2().length() > 0) {
            if (rankPottingBean.getNo2().equals("-999.0") || rankPottingBean.getNo2().equals("-999")) {
                holder.mTvNO2.setText("--");
            } else {
                if (mDayEnable) {
                    if (rankPottingBean.getNo2().endsWith(".0")) {
                        holder.mTvNO2.setText(rankPottingBean.getNo2().replace(".0", ""));
                    } else {
                        holder.mTvNO2.setText(rankPottingBean.getNo2());
                    }
                } else {
                    holder.mTvNO2.setText(rankPottingBean.getNo2().replaceAll("\\.0$", ""));
                }
            }
        } else {
            holder.mTvNO2.setText("--");
        }

        if (rankPottingBean.getO38h() != null && rankPottingBean.getO38h().length() > 0) {
            if (rankPottingBean.getO38h().equals("-999.0") || rankPottingBean.getO38h().equals("-999")) {
                holder.mTvO3.setText("--");
            } else {
                if (mDayEnable) {
                    if (rankPottingBean.getO38h().endsWith(".0")) {
                        holder.mTvO3.setText(rankPottingBean.getO38h().replace(".0", ""));
                    } else {
                        holder.mTvO3.setText(rankPottingBean.getO38h());
                    }
                } else {
                    holder.mTvO3.setText(rankPottingBean.getO38h().replaceAll("\\.0$", ""));
                }
            }
        } else {
            holder.mTvO3.setText("--");
        }


        // Good rate is never reformatted; only the empty and -999 checks apply.
        if (rankPottingBean.getGoodRate() != null && rankPottingBean.getGoodRate().length() > 0) {
            if (rankPottingBean.getGoodRate().equals("-999.0") || rankPottingBean.getGoodRate().equals("-999")) {
                holder.mTvRate.setText("--");
            } else {
                holder.mTvRate.setText(rankPottingBean.getGoodRate());
            }
        } else {
            holder.mTvRate.setText("--");
        }

        // Only one year-on-year value fills the comparison cell: the one for the first true flag
        // in this chain, so PM2.5 wins if both PM2.5 and O3 are on. The text colour follows the
        // sign: a value containing "-" gets color_down, and any other value gets color_top.
        if (mIsPm) {
            if (rankPottingBean.getPm25YoY() != null && rankPottingBean.getPm25YoY().length() > 0) {
                if (rankPottingBean.getPm25YoY().equals("-999.0") || rankPottingBean.getPm25YoY().equals("-999")) {
                    holder.mTvCommentRank.setText("--");
                } else {
                    holder.mTvCommentRank.setText(rankPottingBean.getPm25YoY());
                    if (rankPottingBean.getPm25YoY().contains("-")) {
                        holder.mTvCommentRank.setTextColor(mContext.getResources().getColor(R.color.color_down));
                    } else {
                        holder.mTvCommentRank.setTextColor(mContext.getResources().getColor(R.color.color_top));

                    }
                }
            } else {
                holder.mTvCommentRank.setText("--");
            }
        } else if (mIsO3) {
            if (rankPottingBean.getO38hYoY() != null && rankPottingBean.getO38hYoY().length() > 0) {
                if (rankPottingBean.getO38hYoY().equals("-999.0") || rankPottingBean.getO38hYoY().equals("-999")) {
                    holder.mTvCommentRank.setText("--");
                } else {
                    holder.mTvCommentRank.setText(rankPottingBean.getO38hYoY());
                    if (rankPottingBean.getO38hYoY().contains("-")) {
                        holder.mTvCommentRank.setTextColor(mContext.getResources().getColor(R.color.color_down));
                    } else {
                        holder.mTvCommentRank.setTextColor(mContext.getResources().getColor(R.color.color_top));
                    }
                }
            } else {
                holder.mTvCommentRank.setText("--");
            }
        } else if (mIsRate) {
            // The colours are swapped for good rate: a negative change gets color_top and a
            // positive one color_down.
            if (rankPottingBean.getGoodRateYoY() != null && rankPottingBean.getGoodRateYoY().length() > 0) {
                if (rankPottingBean.getGoodRateYoY().equals("-999.0") || rankPottingBean.getGoodRateYoY().equals("-999")) {
                    holder.mTvCommentRank.setText("--");
                } else {
                    holder.mTvCommentRank.setText(rankPottingBean.getGoodRateYoY());
                    if (rankPottingBean.getGoodRateYoY().contains("-")) {
                        holder.mTvCommentRank.setTextColor(mContext.getResources().getColor(R.color.color_top));
                    } else {
                        holder.mTvCommentRank.setTextColor(mContext.getResources().getColor(R.color.color_down));
                    }
                }
            } else {
                holder.mTvCommentRank.setText("--");
            }
        } else if (mIsK) {
            // Tb is not read as a string, so only null is checked, and its toString is compared
            // with the -999 forms.
            if (rankPottingBean.getTb() != null) {
                if (rankPottingBean.getTb().toString().equals("-999.0") || rankPottingBean.getTb().toString().equals("-999")) {
                    holder.mTvCommentRank.setText("--");
                } else {
                    holder.mTvCommentRank.setText(rankPottingBean.getTb().toString());
                    if (rankPottingBean.getTb().toString().contains("-")) {
                        holder.mTvCommentRank.setTextColor(mContext.getResources().getColor(R.color.color_down));
                    } else {
                        holder.mTvCommentRank.setTextColor(mContext.getResources().getColor(R.color.color_top));
                    }
                }
            } else {
                holder.mTvCommentRank.setText("--");
            }
        } else if (mIsPm10) {
            if (rankPottingBean.getPm10YoY() != null && rankPottingBean.getPm10YoY().length() > 0) {
                if (rankPottingBean.getPm10YoY().equals("-999.0") || rankPottingBean.getPm10YoY().equals("-999")) {
                    holder.mTvCommentRank.setText("--");
                } else {
                    holder.mTvCommentRank.setText(rankPottingBean.getPm10YoY());
                    if (rankPottingBean.getPm10YoY().contains("-")) {
                        holder.mTvCommentRank.setTextColor(mContext.getResources().getColor(R.color.color_down));
                    } else {
                        holder.mTvCommentRank.setTextColor(mContext.getResources().getColor(R.color.color_top));
                    }
                }
            } else {
                holder.mTvCommentRank.setText("--");
            }
        } else if (mIsNO2) {
            if (rankPottingBean.getNo2YoY() != null && rankPottingBean.getNo2YoY().length() > 0) {
                if (rankPottingBean.getNo2YoY().equals("-999.0") || rankPottingBean.getNo2YoY().equals("-999")) {
                    holder.mTvCommentRank.setText("--");
                } else {
                    holder.mTvCommentRank.setText(rankPottingBean.getNo2YoY());
                    if (rankPottingBean.getNo2YoY().contains("-")) {
                        holder.mTvCommentRank.setTextColor(mContext.getResources().getColor(R.color.color_down));
                    } else {
                        holder.mTvCommentRank.setTextColor(mContext.getResources().getColor(R.color.color_top));
                    }
                }
            } else {
                holder.mTvCommentRank.setText("--");
            }
        }

        // The position is read at tap time with getAdapterPosition rather than taken from this
        // bind, so a tap after inserts or removals reports the row's current place. NO_POSITION,
        // returned while the layout is changing, is dropped.
        holder.listitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(position);
                    }
                }
            }
        });


        // Runs after the chain so that neutral values override the sign colour: "0", "0.0" and
        // "--" are drawn in color_999999. For example, "0.0" contains no "-", so the chain gives
        // it color_top and this check then turns it grey.
        String text = holder.mTvCommentRank.getText().toString();
        if (text.equals("0") || text.equals("0.0") || text.equals("--")) {
            holder.mTvCommentRank.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }

    }

    public interface onItemClickListener {
        /**
         * Receives the adapter position of the tapped row.
         */
        void onItemClick(int position);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, matching the guard in onBindViewHolder.
        return mDataList != null ? mDataList.size() : 0;
    }

}
