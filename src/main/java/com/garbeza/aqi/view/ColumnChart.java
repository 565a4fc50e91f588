/*
 * Draws a wide, horizontally scrollable column chart: each entry of XValues becomes a column whose
 * top is interpolated between the grid levels in YValues and whose color comes from the matching
 * AQILevel entry. initData turns the data into ColumnPoint geometry, scrolls to the right end and
 * collects the columns where the date label changes. onDraw then paints the grid, the columns, the
 * selected column's title, pinned Y labels, and date separators with a sticky date label. Dragging
 * scrolls the content and moves a selection marker faster than the content, and a fast release
 * flings through Scroller, with computeScroll finishing the motion. Setters only store data;
 * notificationViewChange reruns init so that new data takes effect.
 */
package com.garbeza.aqi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.garbeza.aqi.MyApp;
import com.garbeza.aqi.R;
import com.garbeza.aqi.config.BizUtils;
import com.garbeza.aqi.model.ColumnPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The content is much wider than the screen, so the view scrolls its own canvas with scrollTo;
 * anything drawn at a getScrollX() offset stays fixed on screen.
 */
public class ColumnChart extends View {
    /**
     * Full content size, padding included; onMeasure reports it as the wanted size, and the scroll
     * limit is TotalWidth - screenWidth - horizontal padding.
     */
    protected float TotalWidth;
    protected float TotalHeight;
    /**绘制面积的宽高*/
    protected float drawWidth,drawHeight;
    /** 上下左右的自定义边距*/
    protected float spaceLeft,spaceBottom,spaceTop,spaceRight;
    /**最上面横线的间距**/
    protected float topLineSpace;
    /**
     * Visible width taken from the app, used for the scroll limits, the fling range, centering the
     * title and the marker speed.
     */
    protected int screenWidth;
    /**横坐标的粗细,坐标值的大小,x坐标的间距,柱子的宽度,y坐标的间距,y坐标值左边的间距,柱子两侧的空隙*/
    protected int Xaxis = 2, TextSize = getResources().getDimensionPixelSize(R.dimen.axisTextSize), XUnit = 30,ColumnWidth = 24, YUnit = 84,YValueSpace = 10,
            gap;
    /**y坐标值总数目,x坐标值总数目*/
    protected int YSize, XSize = 168;

    /**y坐标的刻度值,x坐标的数值,AQI级别*/
    protected float[] YValues,XValues=new float[168],AQILevel=new float[168];

    /**
     * Parallel to XValues by index: DateValues gives the date label of each column, and TimeValues
     * gives the text shown after it in the title.
     */
    protected String[] DateValues=new String[168],TimeValues=new String[168];

    /**
     * Columns where a new date begins, in left-to-right order, each carrying its label in
     * dateValue; initData appends to this list and setDateValues clears it.
     */
    protected List<ColumnPoint> DateValuesX=new ArrayList<>();

    /**
     * One point per column, filled by initData; its length stays 168 even when XSize changes.
     */
    protected ColumnPoint[] rectPointFs=new ColumnPoint[XSize];

    /**
     * offsetX is the finger's horizontal travel since ACTION_DOWN, not since the last move,
     * because lastX is set only on down. During a drag the scroll position is initX - offsetX,
     * where initX is the scroll at the start of the gesture.
     */
    protected float offsetX,lastX,lastY,initX=0;

    /**
     * firstPaint through sixthPaint match column levels 1 to 6 in drawColumn.
     */
    protected Paint firstPaint,secondPaint,ThirdPaint,forthPaint,fifthPaint,sixthPaint,XaxisPaint,otherLine,textPaint,RectSelectedPaint,titlePaint;

    /**标志手指放开后是否处于滑动中*/
    private boolean isFlying=false,isAQI=true;
    /**
     * mCurrentPosition.x is the selection marker in content coordinates. initPointPosition.x is
     * where the marker was when the current gesture or fling began, and initRectCoordinate offsets
     * from it.
     */
    private ColumnPoint mCurrentPosition=new ColumnPoint(),initPointPosition=new ColumnPoint();

    /**
     * unitunit is the suffix added to non-CO values in the title; setCurrentDescrible sets it.
     */
    private String currentDescrible="AQI",unitunit="";

    /**
     * Name printed in the title; "co", in any letter case, switches the value to one decimal with
     * its own unit.
     */
    protected String describe="AQI";

    /**
     * Index into DateValuesX of the date segment at the left edge of the view, or -1 when the view
     * starts left of the first date point; addDateAnimation recomputes it on every draw.
     */
    private int indexDate=-1;

    /**
     * onTouchResult is what onTouchEvent returns. isRemoved records that the first date point was
     * dropped, which hides the separator and label at column 0.
     */
    protected boolean onTouchResult,isRemoved=false;

    /**
     * Each constructor runs init, so the chart is laid out from default or preview data before any
     * setter is called.
     */
    public ColumnChart(Context context) {
        super(context);
        init();
    }

    public ColumnChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColumnChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Paints go first; initData needs only resources and data. notificationViewChange calls this
     * again, so paints, scroller and geometry are all rebuilt.
     */
    protected void init(){
        initPaint();
        initData();
    }


    protected void initPaint(){
        firstPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        secondPaint=new Paint();
        ThirdPaint=new Paint();
        forthPaint=new Paint();
        fifthPaint=new Paint();
        sixthPaint=new Paint();
        XaxisPaint=new Paint();
        otherLine=new Paint();
        textPaint=new Paint();
        RectSelectedPaint=new Paint();
        titlePaint=new Paint();


        firstPaint.setAntiAlias(true);
        secondPaint.setAntiAlias(true);
        ThirdPaint.setAntiAlias(true);
        forthPaint.setAntiAlias(true);
        fifthPaint.setAntiAlias(true);
        sixthPaint.setAntiAlias(true);
        XaxisPaint.setAntiAlias(true);
        otherLine.setAntiAlias(true);
        textPaint.setAntiAlias(true);
        RectSelectedPaint.setAntiAlias(true);
        titlePaint.setAntiAlias(true);


        firstPaint.setDither(true);
        secondPaint.setDither(true);
        ThirdPaint.setDither(true);
        forthPaint.setDither(true);
        fifthPaint.setDither(true);
        sixthPaint.setDither(true);
        XaxisPaint.setDither(true);
        otherLine.setDither(true);
        textPaint.setDither(true);
        RectSelectedPaint.setDither(true);
        titlePaint.setDither(true);

        // Six level colors, chosen per column by ColumnPoint.level.
        firstPaint.setColor(getResources().getColor(R.color.first_level));
        secondPaint.setColor(getResources().getColor(R.color.second_level));
        ThirdPaint.setColor(getResources().getColor(R.color.third_level));
        forthPaint.setColor(getResources().getColor(R.color.forth_level));
        fifthPaint.setColor(getResources().getColor(R.color.fifth_level));
        sixthPaint.setColor(getResources().getColor(R.color.sixth_level));
        XaxisPaint.setColor(getResources().getColor(R.color.global_content_bg_color));
        otherLine.setColor(getResources().getColor(R.color.global_content_bg_color));
        textPaint.setColor(getResources().getColor(R.color.color_333333));
        RectSelectedPaint.setColor(getResources().getColor(R.color.color_f0f1f4));
        titlePaint.setColor(getResources().getColor(R.color.color_333333));


        firstPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        secondPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        ThirdPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        forthPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fifthPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        sixthPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        XaxisPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        otherLine.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The selection bar and the title are only filled.
        RectSelectedPaint.setStyle(Paint.Style.FILL);
        titlePaint.setStyle(Paint.Style.FILL);

        // Lines drawn with these paints keep the default stroke width; the text size set here does
        // not affect them.
        XaxisPaint.setTextSize(Xaxis);
        otherLine.setTextSize(Xaxis);
        textPaint.setTextSize(TextSize);
        RectSelectedPaint.setStrokeWidth(6.0f);
        titlePaint.setTextSize(60.0f);


    }

    /**
     * Derives all geometry from the current arrays: grid levels, default labels, margins and total
     * size, then one ColumnPoint per value, the list of date-change points and the starting
     * indexDate. It ends with the view scrolled to the right end and the marker on the last
     * column.
     */
    protected void initData(){
        gap=(XUnit-ColumnWidth)/2;
        screenWidth = MyApp.getInstance().getScreenWidth();

        // A new Scroller is created on each run, so a pending fling is not carried over.
        mScroller = new Scroller(getContext());

        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        // Fling thresholds in pixels per second, scaled to the device.
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();


        // Levels are loaded from the resource array only while none are set, so values passed to
        // setYValues take precedence. Each entry is parsed with Float.parseFloat, and the levels
        // must be ascending for the band search below to place any value.
        if(YValues==null||YValues.length==0){
            String[] stringArray = getResources().getStringArray(R.array.AQILeavel);
            YValues = new float[stringArray.length];
            for(int i=0,length=stringArray.length;i<length;i++){
                YValues[i]=Float.parseFloat(stringArray[i]);
            }
        }

        // In the layout editor's preview, a series whose first value is exactly 0 counts as unset
        // and is filled with random values.
        if(isInEditMode()&&XValues[0]==0.0f){
            for(int i=0,length=XSize;i<length;i++){
                /**随机添加测试数据*/
                XValues[i]=(float)(Math.random()*500);
                // Levels here run from 0 to 5; level 0 has no paint in drawColumn, so those
                // columns are not drawn.
                AQILevel[i]=(int)(Math.random()*6);
            }
        }

        /**---------日期--------*/
        Calendar calendar=Calendar.getInstance();
        // Default labels are built from today's month and day, and only when the first label is
        // null or empty.
        String month=(calendar.get(Calendar.MONTH)+1)+"月";
        String day=(calendar.get(Calendar.DAY_OF_MONTH))+"日";

        if(DateValues[0]==null||DateValues[0].isEmpty()){

            // Each run of 7 columns shares one label, suffixed with i / 7; for example, column 15
            // gives 15 / 7 = 2. With 168 columns this yields 24 runs with suffixes 0 to 23;
            // indexes from 168 on match no branch and are left as they are.
            for(int i=0,length=DateValues.length;i<length;i++){
                if(i/7==0){
                    DateValues[i] = month + day + "0";
                }else if(i/7==1){
                    DateValues[i] = month + day + "1";
                }else if(i/7==2){
                    DateValues[i] = month + day + "2";
                }else if(i/7==3){
                    DateValues[i] = month + day + "3";
                }else if(i/7==4){
                    DateValues[i] = month + day + "4";
                }else if(i/7==5){
                    DateValues[i] = month + day + "5";
                }else if(i/7==6){
                    DateValues[i] = month + day + "6";
                }else if(i/7==7){
                    DateValues[i] = month + day + "7";
                }else if(i/7==8){
                    DateValues[i] = month + day + "8";
                }else if(i/7==9){
                    DateValues[i] = month + day + "9";
                }else if(i/7==10){
                    DateValues[i] = month + day + "10";
                }else if(i/7==11){
                    DateValues[i] = month + day + "11";
                }else if(i/7==12){
                    DateValues[i] = month + day + "12";
                }else if(i/7==13){
                    DateValues[i] = month + day + "13";
                }else if(i/7==14){
                    DateValues[i] = month + day + "14";
                }else if(i/7==15){
                    DateValues[i] = month + day + "15";
                }else if(i/7==16){
                    DateValues[i] = month + day + "16";
                }else if(i/7==17){
                    DateValues[i] = month + day + "17";
                }else if(i/7==18){
                    DateValues[i] = month + day + "18";
                }else if(i/7==19){
                    DateValues[i] = month + day + "19";
                }else if(i/7==20){
                    DateValues[i] = month + day + "20";
                }else if(i/7==21){
                    DateValues[i] = month + day + "21";
                }else if(i/7==22){
                    DateValues[i] = month + day + "22";
                }else if(i/7==23){
                    DateValues[i] = month + day + "23";
                }
            }
        }
        // When no times are set, TimeValues refers to the same array as DateValues.
        if(TimeValues==null||TimeValues[0]==null){
            TimeValues=DateValues;
        }

        /*初始化Y，X坐标值*/
        YSize=YValues.length;
        // Everything after this works on XSize columns, while rectPointFs holds 168 of them.
        XSize=XValues.length;

        /*上下左右自定义边框的宽度*/
        spaceTop=3*YUnit;
        // With YUnit 84 this gives spaceTop 252 and spaceBottom -42. The baseline is drawn at
        // TotalHeight - spaceBottom, so the negative spaceBottom puts it 42 px below TotalHeight.
        spaceBottom=-0.5f*YUnit;
        // 120 px margins on both sides; column j starts at x = 120 + 30 j.
        spaceRight=XUnit*4;
        spaceLeft=XUnit*4;

        // For 168 columns, drawWidth is 168 × 30 + 240 = 5280; with seven levels, for example,
        // drawHeight is 7 × 84 + 210 = 798.
        drawHeight=YSize *YUnit +spaceTop+spaceBottom;
        drawWidth=XSize*XUnit+spaceRight+spaceLeft;
        // The top grid line sits 126 px below the top padding; date separators run from it down to
        // the baseline.
        topLineSpace=YUnit * 1.5f;

        TotalHeight=drawHeight+ getPaddingBottom()+ getPaddingTop();
        TotalWidth=drawWidth+ getPaddingLeft()+ getPaddingRight();
        // Starts at the maximum scroll, showing the last columns. With drawWidth 5280 and a 1080
        // px screen, initX is 5280 - 1080 = 4200; the same limit bounds dragging and flinging.
        scrollTo((int)(initX=TotalWidth-screenWidth- getPaddingRight()- getPaddingLeft()), 0);

        // Bands are checked from the lowest up. With ascending levels they do not overlap, so each
        // value gets at most one point. A value below the first level or above the last gets none,
        // and its slot keeps its earlier content.
        for(int i=0,length=YValues.length;i<length-1;i++){
            for(int j=0,jlength= XValues.length;j<jlength;j++){
                if((YValues[i]<XValues[j]||(i==0&&YValues[i]==XValues[j]))&&YValues[i+1]>=XValues[j]){
                    // Linear interpolation between two grid lines. With YUnit 84, levels 50 and
                    // 100 and a value of 75, the column top is i*84 + 25*84/50 = i*84 + 42 px
                    // above the baseline. Values strictly above YValues[i] and at most
                    // YValues[i+1] get a point at index j. The lowest level itself joins the
                    // first band.
                    float y= TotalHeight -spaceBottom - getPaddingBottom()- (i * YUnit + (XValues[j] - YValues[i]) * YUnit / (YValues[i+1] - YValues[i]));
                    float x=spaceLeft+(j*XUnit);
                    ColumnPoint pointF=new ColumnPoint();
                    pointF.x=x;
                    pointF.y=y;
                    // The float level is truncated, and only levels 1 to 6 pick a color.
                    pointF.level=(int)AQILevel[j];
                    rectPointFs[j]=pointF;
                }
            }
        }
        // The marker starts on the last column to match the scroll set above.
        mCurrentPosition.x=rectPointFs[XSize -1].x;
        initPointPosition.x=rectPointFs[XSize -1].x;

        // Column 0 is the first date point; after it, column i + 1 is added whenever its label
        // differs from the label of column i. The loop stops one short so that i + 1 stays in
        // range. With the default labels, the points are columns 0, 7, 14 and so on up to 161.
        for(int i=0,length=XSize;i<length;i++){
            ColumnPoint pointF=rectPointFs[i];
            if(i<length-1){
                if(i==0) {
                    pointF.dateValue=DateValues[i];
                    DateValuesX.add(pointF);
                }else{
                    if(!DateValues[i].equals(DateValues[i + 1])){
                        ColumnPoint pointFn=rectPointFs[i+1];
                        pointFn.dateValue=DateValues[i+1];
                        DateValuesX.add(pointFn);
                    }
                }
            }
        }

        // Needs at least two date points. If the first two are closer than 8 columns (240 px), the
        // first is dropped so its label does not crowd the next one. With the default labels they
        // are 7 columns, or 210 px, apart, so column 0 is dropped and isRemoved is set.
        if(DateValuesX.get(1).x-DateValuesX.get(0).x<XUnit*8){
            DateValuesX.remove(0);
            isRemoved=true;
        }

        // Picks the starting segment for the scroll set above, using size - 1 as the upper index:
        // before the first point it is 0, and at or past the second-to-last point it is that
        // point's index. addDateAnimation recalculates it on the first draw with slightly
        // different bounds.
        for(int i=0,length=DateValuesX.size()-1;i<length;i++){
            if(getScrollX()<DateValuesX.get(0).x){
                indexDate=0;
            }else if(getScrollX()>=DateValuesX.get(length-1).x){
                indexDate=length-1;
            }else if(getScrollX()>=DateValuesX.get(i).x&&getScrollX()<DateValuesX.get(i+1).x){
                indexDate=i;
            }
        }

    }





    public float[] getYValues() {
        return YValues;
    }

    /**
     * Stores the array itself; it is read at the next init, and the layout does not change until
     * notificationViewChange runs.
     */
    public void setYValues(float[] YValues) {
        this.YValues = YValues;
    }

    public float[] getXValues() {
        return XValues;
    }

    public void setXValues(float[] XValues) {
        // Copies the input, so later changes by the caller do not reach the chart; the new values
        // take effect at the next init.
        this.XValues = XValues.clone();
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String[] getTimeValues() {
        return TimeValues;
    }

    /**
     * Stores the reference; the title reads it by column index, so it needs at least XSize
     * entries.
     */
    public void setTimeValues(String[] timeValues) {
        TimeValues = timeValues;
    }

    public float[] getAQIValues() {
        return AQILevel;
    }

    /**
     * Levels per column, stored by reference and truncated to ints when the points are built.
     */
    public void setAQIValues(float[] AQILevel) {
        this.AQILevel = AQILevel;
    }

    public String[] getDateValues() {
        return DateValues;
    }

    public void setDateValues(String[] dateValues) {
        // Resetting isRemoved and clearing the date points lets the next init rebuild them for the
        // new labels; the labels need one entry per column.
        isRemoved=false;
        this.DateValuesX.clear();
        DateValues = dateValues;
    }

    /**
     * Any descriptor other than "aqi", compared ignoring case, adds a unit suffix to whole-number
     * values in the title; "aqi" clears it. The title itself prints describe, which is set
     * separately.
     */
    public void setCurrentDescrible(String currentDescrible) {
        this.currentDescrible = currentDescrible;
        if(!currentDescrible.equalsIgnoreCase("aqi")){
            isAQI=false;
            unitunit=BizUtils.getStringFromParameter("\u03bcg//m3");
        }else{
            isAQI=true;
            unitunit="";
        }

    }

    private Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private int mMinimumVelocity;
    private int mMaximumVelocity;

    /**
     * Stops a running fling first, so computeScroll does not keep applying the old motion. It then
     * rebuilds everything from the stored data, which also scrolls back to the right end and moves
     * the marker to the last column.
     */
    public void notificationViewChange(){
        if(mScroller!=null&&!mScroller.isFinished()){
            mScroller.abortAnimation();
        }
        this.init();
        this.invalidate();
    }


    /**
     * The baseline and grid lines span the whole content width, so they scroll with the columns.
     * Line i is drawn i × 84 px above the baseline for i from 1 to YSize - 1, plus the top line at
     * topLineSpace.
     */
    protected void drawXYaxis(Canvas canvas){
        canvas.drawLine(getPaddingLeft(), TotalHeight -spaceBottom, TotalWidth - getPaddingRight(), TotalHeight -spaceBottom,XaxisPaint);

        for(int i=1;i<YSize;i++){
            canvas.drawLine(getPaddingLeft(), TotalHeight -spaceBottom- YUnit *i, TotalWidth - getPaddingRight(), TotalHeight -spaceBottom- YUnit *i, otherLine);
        }

        canvas.drawLine(getPaddingLeft(), getPaddingTop()+topLineSpace, TotalWidth - getPaddingRight(), getPaddingTop()+topLineSpace, otherLine);
    }

    protected void drawXYaxisValue(Canvas canvas){
        // Adding getScrollX() keeps the labels pinned to the left edge while the content scrolls.
        // Each label is lifted a fifth of its text height above its grid line, and the baseline is
        // labelled "0" rather than with the first level.
        canvas.drawText("0", getPaddingLeft()+YValueSpace+getScrollX(), TotalHeight -spaceBottom- getTextHeight("0",textPaint)*0.2f, textPaint);
        for(int i=1;i<YSize;i++){
            canvas.drawText((int) YValues[i] +"", getPaddingLeft()+YValueSpace+getScrollX(), TotalHeight -spaceBottom- YUnit *i- getTextHeight(YValues[i]+"",textPaint)*0.2f, textPaint);
        }
    }

    /**绘制阶梯状的柱子*/
    protected void drawColumn(Canvas canvas){
        // Each column spans 24 px from its point's y down to the baseline, and a level outside 1
        // to 6 draws nothing. Every slot of rectPointFs below XSize is read.
        for(int i=0,length=XSize;i<length;i++){
            ColumnPoint pointF=rectPointFs[i];
            if(pointF.level==1){
                canvas.drawRect( pointF.x,  pointF.y, ( pointF.x +ColumnWidth),  TotalHeight -spaceBottom, firstPaint);
            }else if(pointF.level==2){
                canvas.drawRect( pointF.x,  pointF.y, ( pointF.x +ColumnWidth),  TotalHeight -spaceBottom, secondPaint);
            }else if(pointF.level==3){
                canvas.drawRect( pointF.x,  pointF.y, ( pointF.x +ColumnWidth),  TotalHeight -spaceBottom, ThirdPaint);
            }else if(pointF.level==4){
                canvas.drawRect( pointF.x,  pointF.y, ( pointF.x +ColumnWidth),  TotalHeight -spaceBottom, forthPaint);
            }else if(pointF.level==5){
                canvas.drawRect( pointF.x,  pointF.y, ( pointF.x +ColumnWidth),  TotalHeight -spaceBottom, fifthPaint);
            }else if(pointF.level==6){
                canvas.drawRect( pointF.x,  pointF.y, ( pointF.x +ColumnWidth),  TotalHeight -spaceBottom, sixthPaint);
            }
        }
    }

    /**
     * Picks the first column whose hit range, from x - gap to x + ColumnWidth + gap, holds the
     * marker. It draws a bar 2 to 20 px under that column's base and a title centered on the
     * visible window at getScrollX() + screenWidth / 2. For CO the value is cut to one decimal:
     * 1.26 becomes (int) 12.6 = 12, then 12 / 10 = 1.2. Other values are truncated to an int.
     */
    public void drawSelectedRect(Canvas canvas){
        for(int i=0,length=XSize;i<length;i++){
            if(mCurrentPosition.x>=(rectPointFs[i].x-gap)&&mCurrentPosition.x<(rectPointFs[i].x+ColumnWidth+gap)){
                canvas.drawRect(rectPointFs[i].x, TotalHeight -spaceBottom+2,rectPointFs[i].x+ColumnWidth,TotalHeight -spaceBottom+20,RectSelectedPaint);
                String value = describe.equalsIgnoreCase("co")?(Math.rint((int)(XValues[i]*10))/10)+BizUtils.getStringFromParameter("mg//m3"):(int)XValues[i]+unitunit;
                String text = DateValues[i] + " " + TimeValues[i]+" "+describe+"="+value;
                canvas.drawText(text, (getScrollX()+screenWidth/2f- getTextWidth(text,titlePaint)/2f),  getPaddingTop()+ getTextHeight(text,titlePaint)*1.2f,titlePaint);
                break;
            }
        }
    }


    /**
     * Wants the full content size: EXACTLY takes the given size, AT_MOST caps the content size,
     * and UNSPECIFIED keeps it. For example, AT_MOST 600 with a TotalHeight of 798 measures 600.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width=(int) TotalWidth;
        int height=(int) TotalHeight;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if(widthMode==MeasureSpec.EXACTLY){
            width=widthSize;
        }else if(widthMode== MeasureSpec.AT_MOST){
            width=Math.min(width,widthSize);
        }

        if(heightMode==MeasureSpec.EXACTLY){
            height=heightSize;
        }else if(heightMode==MeasureSpec.AT_MOST){
            height=Math.min(height,heightSize);
        }

        setMeasuredDimension(width, height);
    }




    /**
     * The call order sets the layering: grid under columns, then the selection bar and title, then
     * Y labels over the columns, and date separators and labels on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawXYaxis(canvas);
        drawColumn(canvas);
        drawSelectedRect(canvas);
        drawXYaxisValue(canvas);

        addDateAnimation(canvas);
    }

    /**
     * Text bounds are measured from the baseline, with a negative top, so bottom plus height is
     * the text height plus its descent. Bounds with top -30 and bottom 8 give 8 + 38 = 46.
     */
    public int getTextHeight(String content,Paint paint){
        Rect rect=new Rect();
        paint.getTextBounds(content,0,content.length(),rect);
        return rect.bottom+rect.height();
    }

    /**
     * left + width equals the right edge of the text bounds.
     */
    public int getTextWidth(String content,Paint paint){
        Rect rect=new Rect();
        paint.getTextBounds(content,0,content.length(),rect);
        return rect.left+rect.width();
    }

    /**
     * Claims the gesture from the parent on down and on each move. A down during a fling stops it
     * and rebases initX and the marker origin where it stopped, so a new drag continues from
     * there.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        obtainVelocityTracker(event);

        float currentX = event.getX();
        float currentY = event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = currentX;
                lastY = currentY;
                onTouchResult=true;
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    initX=getScrollX();
                    initPointPosition.x=mCurrentPosition.x;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                // Measured from the down position, so each move sets the scroll outright rather
                // than adding a step.
                offsetX = currentX - lastX;

                // A mostly vertical move gives the gesture back to the parent, but any horizontal
                // branch below sets the result back to true.
                if (Math.abs(currentY-lastY) > Math.abs(offsetX)) {
                    onTouchResult = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                // A finger moving left scrolls toward the right end while the marker has not
                // reached the last column, clamped at the maximum. From initX 4000 with a maximum
                // of 4200, a 300 px drag asks for 4300 and stops at 4200.
                if(offsetX<0&&mCurrentPosition.x<rectPointFs[XSize -1].x){
                    if(initX-offsetX>=TotalWidth-screenWidth- getPaddingRight()- getPaddingLeft()){
                        scrollTo((int) (TotalWidth-screenWidth- getPaddingRight()- getPaddingLeft()), 0);
                    }else{
                        scrollTo((int) (initX-offsetX), 0);
                    }
                    onTouchResult=true;
                }else if(offsetX<0&&mCurrentPosition.x>=rectPointFs[XSize -1].x){
                    onTouchResult=true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                // A finger moving right scrolls toward 0 while the marker is right of the first
                // column, clamped at 0.
                if(offsetX>0&&mCurrentPosition.x>rectPointFs[0].x){
                    if(initX-offsetX<=0){
                        scrollTo(0,0);
                    }else{
                        scrollTo((int)(initX-offsetX),0);
                    }
                    onTouchResult=true;
                }else if(offsetX>0&&mCurrentPosition.x<=rectPointFs[0].x){
                    onTouchResult=true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }


                // The marker follows the same offset, scaled so that it moves faster than the
                // content.
                initRectCoordinate(offsetX);

                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel keeps the current scroll and marker as the base for the next gesture.
                initX=getScrollX();
                offsetX=0;
                initPointPosition.x= mCurrentPosition.x;
                releaseVelocityTracker();
                break;
            case MotionEvent.ACTION_UP:
                initX=getScrollX();
                offsetX=0;
               initPointPosition.x= mCurrentPosition.x;
                final VelocityTracker velocityTracker = mVelocityTracker;
                // 1000毫秒内所能移动的最大像素数
                velocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                // 速度
                int xVelocity = (int) velocityTracker.getXVelocity();
                // 如果达到最小速度，则产生fling操作
                if (Math.abs(xVelocity) > mMinimumVelocity) {
                    // isFlying lets computeScroll run its end-of-fling pass once; the velocity is
                    // negated because the scroll moves opposite to the finger.
                    isFlying=true;
                    fling(-xVelocity);
                }
                releaseVelocityTracker();
                // Near either end the marker snaps onto the first or last column, because
                // initRectCoordinate only moves it strictly between them.
                if(mCurrentPosition.x<=rectPointFs[0].x+ColumnWidth+gap){
                    mCurrentPosition.x=rectPointFs[0].x;
                    initPointPosition.x=rectPointFs[0].x;
                }else if(mCurrentPosition.x>=rectPointFs[XSize -1].x){
                    mCurrentPosition.x=rectPointFs[XSize -1].x;
                    initPointPosition.x=rectPointFs[XSize -1].x;
                }

                break;
        }
        return onTouchResult;
    }

    /**
     * One tracker per gesture: every event is fed to it, and it is recycled on up or cancel.
     */
    private void obtainVelocityTracker(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * Flings horizontally between 0 and the maximum scroll with no vertical travel; invalidate
     * starts the computeScroll loop.
     */
    protected void fling(int velocityX) {
        mScroller.fling(getScrollX(), 0, velocityX, 0, 0, (int) (TotalWidth-screenWidth- getPaddingLeft()- getPaddingRight()), 0, 0);
        awakenScrollBars(mScroller.getDuration());
        invalidate();
    }

    /**
     * While the fling runs, each frame applies the scroller's position and moves the marker by the
     * distance covered since the fling began, relative to initPointPosition, which the up handler
     * set. Once the fling ends, a single pass guarded by isFlying commits the end state and snaps
     * the marker to the ends, as on up.
     */
    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            getScrollX();
            getScrollY();
            scrollTo(mScroller.getCurrX(),  mScroller.getCurrY());
            // startX - currX has the same sign as a drag's offsetX: scrolling right gives a
            // negative value, which moves the marker right.
            initRectCoordinate(mScroller.getStartX()-mScroller.getCurrX());

            postInvalidate();
        }else if(isFlying){

            offsetX=0;
            initPointPosition.x= mCurrentPosition.x;
            initX=getScrollX();
            if(mCurrentPosition.x<=rectPointFs[0].x+ColumnWidth+gap){
                mCurrentPosition.x=rectPointFs[0].x;
                initPointPosition.x=rectPointFs[0].x;
            }else if(mCurrentPosition.x>=rectPointFs[XSize -1].x){
                mCurrentPosition.x=rectPointFs[XSize -1].x;
                initPointPosition.x=rectPointFs[XSize -1].x;
            }



            isFlying=false;
        }
        postInvalidate();
    }

    /**根据滑动距离重新定位手指最新点击的X位置*/
    public void initRectCoordinate(float offsetX){
        // The marker moves by offsetX × (k + 1). k is the screen width left after the margins, one
        // column and the Y axis, divided by the span from the first to the last column, 167 × 30 =
        // 5010 px at 168 columns. Inside that span the marker moves freely; past it, it is set to
        // the first or last column, and otherwise it stays where it is.
        float value=(offsetX*((screenWidth-spaceRight-spaceLeft-XUnit- getResources().getDimension(R.dimen.YAxisWidth))/(rectPointFs[XSize -1].x-rectPointFs[0].x)+1.0f));
        if(initPointPosition.x-value<rectPointFs[XSize -1].x&&initPointPosition.x-value>rectPointFs[0].x){
            mCurrentPosition.x=initPointPosition.x-value;
        }else if(value>0&&initPointPosition.x-value<=rectPointFs[0].x+ColumnWidth+gap){
            mCurrentPosition.x=rectPointFs[0].x;
        }else if(value<0&&initPointPosition.x-value>=rectPointFs[XSize -1].x){
            mCurrentPosition.x=rectPointFs[XSize -1].x;
        }
    }


    /**
     * Recomputes indexDate each frame: -1 left of the first date point, the last index at or past
     * the last point, otherwise the segment holding the scroll. With the default labels the first
     * point is column 7 at x 330 and the next is at 540, so a scroll of 500 gives 0.
     */
    public void addDateAnimation(Canvas canvas){
        for(int i=0,length=DateValuesX.size()-1;i<length;i++){
            if(getScrollX()<DateValuesX.get(0).x){
                indexDate=-1;
            }else if(getScrollX()>=DateValuesX.get(length).x){
                indexDate=length;
            }else if(getScrollX()>=DateValuesX.get(i).x&&getScrollX()<DateValuesX.get(i+1).x){
                indexDate=i;
            }
        }

        for(int i=0,length=XSize-1;i<length;i++){
            {
                ColumnPoint pointF=rectPointFs[i];

                // While a segment is current, its label sticks to the left edge and is pushed left
                // by the next date's separator, ending XUnit before it.
                if(indexDate!=-1){

                    if(i==0) {
                        if(!isRemoved){
                            canvas.drawLine(pointF.x, getPaddingTop()+topLineSpace, pointF.x, TotalHeight -spaceBottom, XaxisPaint);
                            if(indexDate==0){
                                // Column 0's label stays at the edge until it would come within
                                // XUnit of the next separator, then rides just before that
                                // separator.
                                if(getScrollX()+getTextWidth(DateValues[i],textPaint)+XUnit<=DateValuesX.get(1).x){
                                    canvas.drawText(DateValues[i], getScrollX()+0.5f*XUnit, getPaddingTop()+topLineSpace+ getTextHeight(DateValues[i],textPaint), textPaint);
                                }else{
                                    canvas.drawText(DateValues[i], DateValuesX.get(1).x-XUnit-getTextWidth(DateValues[i],textPaint), getPaddingTop()+topLineSpace+ getTextHeight(DateValues[i],textPaint), textPaint);
                                }
                            }else{
                                canvas.drawText(DateValues[i],  pointF.x+0.5f*XUnit, getPaddingTop()+topLineSpace+ getTextHeight(DateValues[i],textPaint), textPaint);
                            }
                        }

                    }else{
                        if(!DateValues[i].equals(DateValues[i + 1])){
                            ColumnPoint pointFn=rectPointFs[i+1];

                            canvas.drawLine(pointFn.x, getPaddingTop()+topLineSpace, pointFn.x, TotalHeight -spaceBottom,XaxisPaint);
                            // The current segment's label is skipped here because it is drawn at
                            // the sticky position below.
                            if(!DateValues[i + 1].equalsIgnoreCase(DateValuesX.get(indexDate).dateValue)){
                                canvas.drawText(DateValues[i+1],  (pointFn.x +0.5f*XUnit), getPaddingTop()+topLineSpace+ getTextHeight(DateValues[0],textPaint), textPaint);
                            }
                        }
                        // In the last segment no separator follows, so the label stays pinned to
                        // the left edge.
                        if(indexDate==DateValuesX.size()-1){
                            if(getScrollX()>=DateValuesX.get(DateValuesX.size()-1).x){
                                canvas.drawText(DateValuesX.get(indexDate).dateValue, getScrollX()+0.5f*XUnit, getPaddingTop()+topLineSpace+ getTextHeight(DateValues[0],textPaint), textPaint);
                            }
                        }else{
                            if(indexDate!=-1){
                                if(getScrollX()>=DateValuesX.get(indexDate).x&&getScrollX()<=DateValuesX.get(indexDate+1).x-getTextWidth(DateValuesX.get(indexDate).dateValue,textPaint)-XUnit){
                                    canvas.drawText(DateValuesX.get(indexDate).dateValue, getScrollX()+0.5f*XUnit, getPaddingTop()+topLineSpace+ getTextHeight(DateValues[0],textPaint), textPaint);
                                }else{
                                    canvas.drawText(DateValuesX.get(indexDate).dateValue, DateValuesX.get(indexDate + 1).x-getTextWidth(DateValuesX.get(indexDate).dateValue,textPaint)-XUnit, getPaddingTop()+topLineSpace+ getTextHeight(DateValues[0],textPaint), textPaint);
                                }
                            }
                        }
                    }
                }else{
                    // Before the first date point no label is sticky: each separator and label is
                    // drawn at its own column.
                    if(i==0) {
                        if(!isRemoved){
                            canvas.drawLine(pointF.x, getPaddingTop()+topLineSpace, pointF.x, TotalHeight -spaceBottom, XaxisPaint);
                            canvas.drawText(DateValues[i],  pointF.x+0.5f*XUnit, getPaddingTop()+topLineSpace+ getTextHeight(DateValues[0],textPaint), textPaint);
                        }
                    }else{
                        if(!DateValues[i].equals(DateValues[i + 1])){
                            ColumnPoint pointFn=rectPointFs[i+1];

                            canvas.drawLine(pointFn.x, getPaddingTop()+topLineSpace, pointFn.x, TotalHeight -spaceBottom, XaxisPaint);
                            canvas.drawText(DateValues[i+1],  (pointFn.x +0.5f*XUnit), getPaddingTop()+topLineSpace+ getTextHeight(DateValues[0],textPaint), textPaint);
                        }
                    }
                }
            }
        }

    }

}
