/*
 * Downloads an image on a background thread, reads Korean text from it with ML Kit and flattens
 * the result into one table-like string capped at a character budget. The image is made grayscale
 * and cut into horizontal bands at thin dark separator lines, found with a global Otsu threshold;
 * each band is recognised on its own. Recognised lines are stripped of noise tokens, grouped into
 * rows by vertical closeness and given column indexes by clustering their horizontal centres.
 * Cells are joined with COL_SEP, rows with ROW_SEP and bands with a space, and the string or any
 * exception goes to Callback on the worker thread.
 */
package com.zalmera.sign2.ai;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OcrHelper {

    // 줄/열 구분자
    private static final String ROW_SEP = " <ROW> ";     // 줄 구분 전용
    /**
     * Also emitted for each skipped column index, so a gap between two cells shows up as a doubled
     * separator.
     */
    private static final String COL_SEP = " | ";         // 열 구분


    /**
     * Applied separately to every band, so the total wait grows with the number of bands.
     */
    private static final int   OCR_TIMEOUT = 60; // seconds

    // 열 병합(col merge) 민감도: 열 폭(median) × BETA
    // ↓ 이 값을 줄이면(예: 0.45~0.55) 더 잘 분리됨(끊어서 인식)
    private static final float  COL_BETA = 0.6f;

    // 행 묶기(row merge) 허용범위: 줄 높이(median) × ALPHA
    private static final float  ROW_ALPHA = 0.5f;

    /**
     * Both methods are invoked on the worker thread started by processUrl, not on the caller's
     * thread.
     */
    public interface Callback { void onSuccess(String text); void onError(Exception e); }

    /** URL 이미지를 받아 줄/열 기준으로 표 형태 문자열을 생성 */
    public static void processUrl(String imageUrl, int textLimit, Callback cb) {
        // Tasks.await blocks and cannot be called on the Android main thread, so all downloading
        // and recognition runs on this new thread.
        new Thread(() -> {
            try {
                Bitmap bmp = OcrImagePreprocessor.fetchAndPreprocess(imageUrl);
                // A null bitmap is turned into an exception so that the failure reaches cb.onError
                // like any other error.
                if (bmp == null) throw new RuntimeException("Bitmap decode failed");

                String result = recognizeAndBuildTable(bmp, textLimit);
                cb.onSuccess(result);
            } catch (Exception e) { cb.onError(e); }
        }).start();
    }

    // =========================
    // 1) 그레이 + 구분선 기반 밴드 검출 + ML Kit
    // =========================
    private static String recognizeAndBuildTable(Bitmap bmp, int maxLen) throws Exception {
        // 0) 그레이만 만들기(자르거나 확대하지 않음)
        Bitmap gray = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        android.graphics.Canvas c = new android.graphics.Canvas(gray);
        android.graphics.Paint p = new android.graphics.Paint();
        android.graphics.ColorMatrix cm = new android.graphics.ColorMatrix();
        // Zero saturation makes red, green and blue equal in every pixel, which red() and the Otsu
        // histogram rely on when they read only the red channel.
        cm.setSaturation(0f);
        p.setColorFilter(new android.graphics.ColorMatrixColorFilter(cm));
        p.setFilterBitmap(true);
        c.drawBitmap(bmp, 0, 0, p);

        // 1) 구분선 기반 밴드(가로) 분할
        List<Band> bands = sliceIntoBands(gray);

        // 2) 각 밴드에서만 OCR
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bands.size(); i++) {
            Band band = bands.get(i);

            // A fresh recognizer is created for each band and closed in finally even when await
            // times out or fails; that exception leaves the loop and reaches onError.
            KoreanTextRecognizerOptions opts = new KoreanTextRecognizerOptions.Builder().build();
            TextRecognizer recognizer = TextRecognition.getClient(opts);

            InputImage img = InputImage.fromBitmap(band.bmp, 0);
            Text text;
            try {
                text = Tasks.await(recognizer.process(img), OCR_TIMEOUT, TimeUnit.SECONDS);
            } finally {
                try { recognizer.close(); } catch (Exception ignore) {}
            }

            // line 단위 Cell 생성
            List<Cell> cells = toCellsLineFirst(text);
            // A band whose lines were all filtered out adds nothing, not even a separator.
            if (cells.isEmpty()) continue;

            // Sorting by top edge creates rows top-down, and rows keep creation order, which is
            // the order they are printed in.
            Collections.sort(cells, new Comparator<Cell>() {
                @Override public int compare(Cell a, Cell b) {
                    return Double.compare(a.minY, b.minY);
                }
            });

            // 행/열 계산 (업스케일과 무관하게 줄 높이/열 폭 기준으로 동작)
            float medianH = computeMedianLineHeight(text, cells);
            float medianW = computeMedianCellWidth(cells);
            List<Row> rows = new ArrayList<>();
            for (Cell cd : cells) {
                boolean merged = false;
                for (Row r : rows) {
                    // Rows are first-fit: with medianH 40 the tolerance is 20, so a cell centred
                    // at y=115 joins a row centred at 100 only if their vertical spans also
                    // overlap. A row's span widens as cells join, so its midY moves.
                    boolean yClose = Math.abs(cd.midY - r.midY()) <= ROW_ALPHA * medianH;
                    boolean yOverlap = Math.min(cd.maxY, r.maxY) - Math.max(cd.minY, r.minY) > 0;
                    if (yClose && yOverlap) { r.add(cd); merged = true; break; }
                }
                if (!merged) rows.add(new Row(cd));
            }
            // Column centres come from every cell in the band and are shared by all its rows, so
            // indexes line up vertically across rows.
            List<Float> cols = buildColumnCenters(cells, medianW);
            for (Cell cd : cells) cd.colIndex = nearestIndex(cd.midX, cols);
            for (Row r : rows) {
                Collections.sort(r.cells, new Comparator<Cell>() {
                    @Override public int compare(Cell a, Cell b) {
                        return a.colIndex < b.colIndex ? -1 : (a.colIndex == b.colIndex ? 0 : 1);
                    }
                });
            }

            // Budget left for this band; the space added before the band text is not counted in
            // it.
            int remaining = maxLen - sb.length();

            String ocrRegionTable = joinRowsWithLimit(rows, cols.size(), remaining);
            if (ocrRegionTable.length() == 0) continue;

            if (sb.length() > 0) sb.append(" ");
            sb.append(ocrRegionTable);
            // Once the budget is reached, later bands are not recognised at all.
            if (sb.length() >= maxLen) break;
        }

        return sb.toString();
    }

    // =========================
    // ❺ 구분선(가로 선) 기반 밴드 분할
    // =========================

    // 잘라낼 때 섞이는 1~2px 선을 무시하려는 최소 밴드 높이
    private static final int MIN_BAND_HEIGHT = 400;

    /**
     * y0 and y1 are the inclusive rows of the grayscale image that the band covers.
     */
    private static class Band {
        final Bitmap bmp; final int y0, y1;
        Band(Bitmap b, int a, int c){bmp=b;y0=a;y1=c;}
    }

    /**
     * 그레이 이미지 기반으로
     * "검은 비율이 높고(≥0.85), 전이가 적은(≤ width/50)" 행을 구분선으로 판단하여 밴드 분할.
     */
    private static List<Band> sliceIntoBands(Bitmap bmpGray) {
        final int w = bmpGray.getWidth();
        final int h = bmpGray.getHeight();

        // 픽셀 읽기 (그레이는 r==g==b)
        int[] argb = new int[w*h];
        bmpGray.getPixels(argb, 0, w, 0, 0, w, h);
        // Pixels whose gray value is below this threshold count as black.
        final int thr = otsuThresholdFromGrayPacked(argb);

        // 행별 통계 계산: 검정비율, 전행 전이수
        double[] blackRatio = new double[h];
        int[] rowTransitions = new int[h];

        for (int y = 0; y < h; y++) {
            int off = y*w;

            // 전이수
            boolean prev = (red(argb[off]) < thr);
            int trans = 0;
            int black = 0;

            for (int x = 0; x < w; x++) {
                boolean isBlack = (red(argb[off + x]) < thr);
                if (isBlack) black++;
                // A transition is a black/white change between neighbouring pixels; a solid rule
                // line has almost none, while a row of text has many.
                if (x > 0 && isBlack != prev) trans++;
                prev = isBlack;
            }
            blackRatio[y] = black / (double) w;
            rowTransitions[y] = trans;
        }

        // 임계값 (필요시 튜닝 포인트)
        final double BLACK_RATIO_MIN = 0.85;          // 넓고 어두운 줄만
        // For a 1000 px wide image a separator row needs at least 850 black pixels and at most 20
        // transitions.
        final int    TRANS_MAX       = Math.max(1, w/50);   // 거의 단색(엣지 거의 없음)

        // 보수적 최소 밴드 높이 (노이즈 한두 줄 방지)
        final int    MIN_BAND_H      = Math.max(MIN_BAND_HEIGHT, h/12);

        List<Integer> cuts = new ArrayList<>();
        for (int y = 0; y < h; ) {
            if (blackRatio[y] >= BLACK_RATIO_MIN && rowTransitions[y] <= TRANS_MAX) {
                int y0 = y;
                while (y < h && blackRatio[y] >= BLACK_RATIO_MIN && rowTransitions[y] <= TRANS_MAX) y++;
                int y1 = y - 1;
                // Only dark runs of one to three rows count as separators, cut at their middle;
                // rows 1200 and 1201 give cut 1200. Thicker dark areas are never cuts.
                int cut = (y1 - y0 + 1 <= 3) ? (y0 + y1) / 2 : -1; // 3px 이하 짜리만 절단선
                if (cut >= 0) cuts.add(cut);
            } else y++;
        }

        // 절단선으로 밴드 분할 (테이블 구조 유지 목적)
        List<Band> bands = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < cuts.size(); i++) {
            int cut = cuts.get(i);
            int bh = cut - start;
            // A cut closer than MIN_BAND_H to the band start is skipped and start stays put, so
            // that line ends up inside the next band.
            if (bh >= MIN_BAND_H) {
                Bitmap sub = Bitmap.createBitmap(bmpGray, 0, start, w, bh);
                // The cut row itself belongs to neither band, since the next band starts at cut +
                // 1.
                bands.add(new Band(sub, start, cut - 1));
                start = cut + 1;
            }
        }
        int tail = h - start;
        // The tail uses a looser minimum, min(500, 375) = 375 rows for a 6000 px image; a shorter
        // tail is left out when other bands exist.
        if (tail >= Math.min(MIN_BAND_H, h/16)) {
            Bitmap sub = Bitmap.createBitmap(bmpGray, 0, start, w, tail);
            bands.add(new Band(sub, start, h - 1));
        }
        // Without any accepted band the whole grayscale image is recognised as one band.
        if (bands.isEmpty()) {
            // 분할할 절단선 없으면 전체 이미지를 하나의 밴드로
            bands.add(new Band(bmpGray, 0, h - 1));
        }

        return bands;
    }

    // 그레이 가정: r==g==b 라서 r 채널로만 판단
    private static int red(int argb){ return (argb >> 16) & 0xFF; }


    // Otsu (전역 임계)
    private static int otsuThresholdFromGrayPacked(int[] argb) {
        int[] hist = new int[256];
        for (int v: argb) hist[red(v)]++; // grayscale: r==g==b
        final int total = argb.length;

        double sum = 0;
        for (int t=0; t<256; t++) sum += t*hist[t];

        int wB=0, wF;
        double sumB=0, varMax=-1; int thr=127;

        for (int t=0; t<256; t++) {
            wB += hist[t];
            // Skips leading empty gray levels; the loop stops once every pixel is in the
            // background class, so a single-value image keeps the default 127.
            if (wB == 0) continue;
            wF = total - wB; if (wF == 0) break;

            sumB += t*hist[t];

            double mB = sumB / wB;
            double mF = (sum - sumB) / wF;

            // Between-class variance up to a constant factor; the level that maximises it becomes
            // the threshold.
            double varBetween = (double)wB * wF * (mB - mF) * (mB - mF);
            if (varBetween > varMax) { varMax = varBetween; thr = t; }
        }
        return thr;
    }

    // =========================
    // ❷ Text → Cell(line-first)
    private static List<Cell> toCellsLineFirst(Text fullText) {
        List<Cell> out = new ArrayList<>();
        for (Text.TextBlock block : fullText.getTextBlocks()) {
            for (Text.Line line : block.getLines()) {
                // Lines with empty text or a degenerate bounding box cannot be placed in the grid
                // and are dropped.
                String t = (line.getText() != null) ? line.getText().trim() : "";
                Rect rb = line.getBoundingBox();
                if (t.length() == 0 || rb == null || rb.width() <= 0 || rb.height() <= 0) continue;
                String cleaned = cleanLineText(t);
                if (cleaned.isEmpty()) continue; // 완전 노이즈 줄은 제거
                out.add(new Cell(cleaned, rb));
            }
        }
        return out;
    }

    // 한 줄 문자열 정돈: 노이즈 토큰 제거
    private static String cleanLineText(String s) {
        // Splitting on whitespace also collapses runs of spaces, since kept tokens are rejoined
        // with single spaces.
        String[] tokens = s.split("\\s+");
        StringBuilder b = new StringBuilder();
        for (String tk : tokens) {
            if (isNoisyToken(tk)) continue;
            if (b.length() > 0) b.append(' ');
            b.append(tk);
        }
        return b.toString().trim();
    }

    // 영문 위주로 가정 — 문자별 규칙으로 휴리스틱
    private static boolean isNoisyToken(String tk) {
        if (tk == null) return true;
        tk = tk.trim();
        if (tk.isEmpty()) return true;

        // 기본 통계
        int len = tk.length();
        // One-character tokens are kept only when they are a letter or digit, so "A" and "1"
        // survive but "|" does not.
        if (len == 1) {
            char c = tk.charAt(0);
            // 한 글자 토큰은 대부분 노이즈 → 유효한 1글자(예: 숫자 1, 'A')만 통과
            return !Character.isLetterOrDigit(c);
        }

        // 문자 구성
        Counts cnt = countClasses(tk); // letters, digits, symbols

        // 기호 위주
        double symRatio = len == 0 ? 1.0 : cnt.symbols * 1.0 / len;
        // Symbols are anything that is neither letter nor digit, e.g. "#,#." has a ratio of 1.0.
        if (symRatio >= 0.75) return true;

        // 같은 문자/짧은 주기 반복 (#,#,#ﬁ, (( 등)
        if (isAllSameChar(tk)) return true;
        // "abab" repeats a two-character period and is dropped; "abc" is kept because a period
        // must repeat at least twice.
        if (hasShortPeriod(tk)) return true; // 2~3글자 패턴 반복

        // 같은 문자 런이 길이의 80% 이상(최소 3자) → 대개 OCR 노이즈
        if (maxRunLength(tk) >= Math.max(3, len * 0.8)) return true;

        // 자모/기호 과다: 고유문자집합이 작고 반복 많음
        if (countDistinctChars(tk) <= 2 && len >= 4) return true;

        // 단어성 부족: 알파-숫자 전이는 많은데 실제 의미 단어가 드문 경우
        int transitions = classTransitions(tk); // letter/digit/symbol 간 전이 수
        if (transitions <= 0 && len >= 3 && cnt.symbols == len) return true;       // 예: ....----
        // "1A2B" alternates letter and digit on every step, 3 transitions for length 4, and is
        // dropped.
        if (len >= 4 && transitions >= len - 1) return true;             // 너무 잘게 흔들림 → 대개 노이즈

        // 예외: 엔트로피가 낮거나 높으면 노이즈 (섞임/무작위)
        double entropy = shannonEntropy(tk);
        if (len >= 4 && entropy < 1.0) return true;          // 너무 반복적
        // Entropy uses the natural log and is at most ln(n), so exceeding 4.0 needs at least 55
        // distinct characters.
        if (len >= 4 && entropy > 4.0) return true;          // 너무 무작위

        // 문자/숫자 비율이 너무 낮음(거의 기호만)
        double alnum = (cnt.letters + cnt.digits) * 1.0 / len;
        if (len >= 4 && alnum < 0.3) return true;

        return false; // 남겨둠
    }

    private static class Counts { int letters, digits, symbols; }

    private static Counts countClasses(String s) {
        Counts c = new Counts();
        for (int i=0;i<s.length();i++){
            char ch = s.charAt(i);
            if (Character.isLetter(ch)) c.letters++;
            else if (Character.isDigit(ch)) c.digits++;
            else c.symbols++;
        }
        return c;
    }

    private static boolean isAllSameChar(String s) {
        // Callers pass a non-empty token, since empty ones return earlier.
        char c0 = s.charAt(0);
        for (int i=1;i<s.length();i++) if (s.charAt(i) != c0) return false;
        return true;
    }

    private static int maxRunLength(String s) {
        int best=1, cur=1;
        for (int i=1;i<s.length();i++){
            if (s.charAt(i)==s.charAt(i-1)) { cur++; best=Math.max(best,cur); }
            else cur=1;
        }
        return best;
    }

    // 2~3글자 주기적 반복 (예: .#.#.#)
    private static boolean hasShortPeriod(String s) {
        int len = s.length();
        // Only periods 2 and 3 that divide the length are tested, and each must be shorter than
        // the token.
        for (int p=2; p<=3 && p<len; p++) {
            if (len % p == 0) {
                boolean ok = true;
                for (int i=p;i<len;i++) {
                    if (s.charAt(i) != s.charAt(i % p)) { ok = false; break; }
                }
                if (ok) return true;
            }
        }
        return false;
    }

    private static int classTransitions(String s) {
        // Expects a non-empty string; classOf groups characters into letter, digit and other.
        int prev = classOf(s.charAt(0));
        int cnt = 0;
        for (int i=1;i<s.length();i++){
            int cur = classOf(s.charAt(i));
            if (cur != prev) { cnt++; prev = cur; }
        }
        return cnt;
    }
    private static int classOf(char c) {
        if (Character.isLetter(c)) return 1;
        if (Character.isDigit(c)) return 2;
        return 3; // symbol
    }

    private static double shannonEntropy(String s) {
        int[] cnt = new int[65536];
        // The array covers every char value, so any UTF-16 code unit can be counted.
        for (int i=0;i<s.length();i++) cnt[s.charAt(i)]++;
        int n = s.length();
        double H = 0;
        for (int x : cnt) {
            if (x==0) continue;
            double p = x / (double)n;
            H -= p * Math.log(p);
        }
        return H; // 0~ln(n)
    }

    private static int countDistinctChars(String s) {
        boolean[] seen = new boolean[65536];
        int d=0;
        for (int i=0;i<s.length();i++){
            char c=s.charAt(i);
            if (!seen[c]) { seen[c]=true; d++; }
        }
        return d;
    }

    private static class Cell {
        /**
         * Coordinates are in band-bitmap pixels; colIndex stays -1 until columns are assigned.
         */
        String text; float minX,maxX,minY,maxY,midX,midY,width,height; int colIndex=-1;
        Cell(String t, Rect r) {
            text=t; minX=r.left; maxX=r.right; minY=r.top; maxY=r.bottom;
            midX=r.centerX(); midY=r.centerY(); width=r.width(); height=r.height();
        }
    }

    private static float computeMedianLineHeight(Text fullText, List<Cell> cells) {
        List<Float> hs = new ArrayList<>();
        for (Text.TextBlock b : fullText.getTextBlocks())
            for (Text.Line ln : b.getLines()) {
                Rect r = ln.getBoundingBox();
                if (r != null && r.height() > 0) hs.add((float) r.height());
            }
        // Heights come from all recognised lines, including ones later removed as noise; cell
        // heights are used only when no line has one.
        if (hs.isEmpty()) for (Cell c : cells) hs.add(c.height);
        Collections.sort(hs);
        // Median of the sorted heights; with an even count the two middle values are averaged, and
        // 12 is used when nothing is available.
        int n = hs.size(); if (n==0) return 12f;
        return n%2==1 ? hs.get(n/2) : (hs.get(n/2-1)+hs.get(n/2))/2f;
    }
    private static float computeMedianCellWidth(List<Cell> cells) {
        List<Float> med = new ArrayList<>();
        for (Cell c : cells) if (c.width > 0) med.add(c.width);
        Collections.sort(med);
        int n=med.size(); if (n==0) return 24f;
        return n%2==1 ? med.get(n/2) : (med.get(n/2-1)+med.get(n/2))/2f;
    }

    private static List<Float> buildColumnCenters(List<Cell> cells, float medianW) {
        List<Float> mids = new ArrayList<>();
        for (Cell c : cells) mids.add(c.midX);
        Collections.sort(mids, new Comparator<Float>() {
            @Override
            public int compare(Float o1, Float o2) {
                return o1 < o2 ? -1 : (o1.equals(o2) ? 0 : 1);
            }
        });
        // With medianW 200 the merge distance is 120; centres 100, 150, 400 become 125 and 400.
        // Narrow cells still get at least 4 × 0.6 = 2.4.
        float COL_MERGE_EPS = Math.max(4f, medianW) * COL_BETA;
        List<Float> centers = new ArrayList<>();
        for (int i=0;i<mids.size();i++){
            float x = mids.get(i);
            if (centers.isEmpty() || Math.abs(x - centers.get(centers.size()-1)) > COL_MERGE_EPS)
                centers.add(x);
            else {
                // A running average weights later points more, so a long run of close centres can
                // drift toward its right end.
                int j = centers.size()-1; centers.set(j, (centers.get(j)+x)/2f);
            }
        }
        return centers;
    }
    private static int nearestIndex(float v, List<Float> centers) {
        float best = Float.MAX_VALUE; int idx=0;
        // Ties keep the lower index because only strictly smaller distances replace the best.
        for (int i=0;i<centers.size();i++){ float d=Math.abs(v - centers.get(i)); if (d<best){ best=d; idx=i; } }
        return idx;
    }

    private static class Row {
        final List<Cell> cells = new ArrayList<>(); float minY,maxY;
        Row(Cell c){ minY=c.minY; maxY=c.maxY; cells.add(c); }
        /**
         * The row's vertical span only grows, which also widens the overlap test for later cells.
         */
        void add(Cell c){ cells.add(c); if (c.minY<minY) minY=c.minY; if (c.maxY>maxY) maxY=c.maxY; }
        float height(){ return maxY - minY; }
        float midY(){ return (minY + maxY)/2f; }
    }

    private static String joinRowsWithLimit(List<Row> rows, int colCount, int limit) {
        StringBuilder sb = new StringBuilder();
        for (int ri=0; ri<rows.size(); ri++){
            Row row = rows.get(ri);

            // 이 행의 렌더링 문자열 구성
            StringBuilder lineOut = new StringBuilder();
            int needCol = -1;
            for (int i=0;i<row.cells.size();i++){
                Cell current = row.cells.get(i);
                // Cells at columns 0 and 2 render as "A |  | C": the loop adds one separator for
                // skipped column 1. Separators are only added after text exists, so leading empty
                // columns leave no mark.
                while (++needCol < current.colIndex) {
                    if (lineOut.length() > 0) lineOut.append(COL_SEP);
                }
                if (lineOut.length() > 0) lineOut.append(COL_SEP);
                lineOut.append(current.text);
                needCol = current.colIndex;
            }

            String line = lineOut.toString();
            // 이 줄을 붙였을 때 제한 초과면, 남은 분량만 요약으로 붙이고 종료
            if (sb.length() + line.length() > limit) {
                int remain = sb.length() + line.length() - limit;
                if (ri > 0) sb.append(ROW_SEP);
                sb.append("...(중략 ").append(remain).append("자)");
                break;
            }

            // 줄 구분 후 붙이기
            if (ri > 0) sb.append(ROW_SEP);
            sb.append(line);
        }
        return sb.toString();
    }


}
