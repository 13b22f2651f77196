/*
 * Wraps a PoiLocation as a box for layout checks, with its latitude as x, its longitude as y, and
 * its width and height as the box size around that point. The overlap methods compare this box
 * with another candidate's box. compareTo orders candidates by latitude, so a list can be sorted
 * before the pairwise checks. The public neighbor and selected fields are plain mutable state for
 * callers to set; nothing in this class reads them.
 */
package com.didi.sdk.map.mappoiselect.poisort;

/**
 * 点的管理Bean
 *
 */
public class PoiCandidate implements Comparable {

    //点对应的underlying bean
    private PoiLocation location = null;

    //邻居节点
    public PoiCandidate neighbor = null;

    public boolean selected = false;

    /**
     * The location is stored as given; a null here makes every test below throw when it reads the
     * location.
     */
    public PoiCandidate(PoiLocation underLoc) {
        location = underLoc;
    }

    public PoiLocation getLocation() {
        return location;
    }

    //两个点是否重叠
    public boolean overlaps(PoiCandidate otherCandidate) {
        PoiLocation otherLoc = otherCandidate.getLocation();
        double thisX = this.x(location);
        double thisY = this.y(location);
        double otherX = this.x(otherLoc);
        double otherY = this.y(otherLoc);
        // Gap between edges: centre distance minus half the summed widths, where a negative value
        // means the x extents overlap. For example, with centres 0 and 3 and widths 2 and 2, the
        // gap is 3 - 2 = 1, so there is no x overlap.
        double deltaX = Math.abs(thisX - otherX) - ((otherLoc.getWidth() + location.getWidth()) / 2f);
        double deltaY = Math.abs(thisY - otherY) - ((otherLoc.getHeight() + location.getHeight()) / 2f);
        //在x, y方向均有重叠, 即交叉相交
        if (deltaX < 0.0 && deltaY < 0.0) {
            return true;
        } else {
            //将对方点的x减去自身宽度后再判断x方向是否重叠
            double tempOtherX = otherX - location.getWidth();
            double deltaTempX = Math.abs(thisX - tempOtherX)
                    - ((otherLoc.getWidth() + location.getWidth()) / 2f);
            if (deltaTempX < 0 && deltaY < 0.0) {
                return true;
            }
        }

        return false;
    }

    /**
     * 两点是否相交
     */
    public boolean intersects(PoiCandidate otherCandidate) {
        PoiLocation otherLoc = otherCandidate.getLocation();
        double thisX = this.x(location);
        double thisY = this.y(location);
        double otherX = this.x(otherLoc);
        double otherY = this.y(otherLoc);
        double deltaX = Math.abs(thisX - otherX) - ((otherLoc.getWidth() + location.getWidth()) / 2f);
        double deltaY = Math.abs(thisY - otherY) - ((otherLoc.getHeight() + location.getHeight()) / 2f);

        if (deltaX < 0.0 && deltaY < 0.0) {
            return true;
        }

        return false;
    }

    /**
     * x reads latitude and y reads longitude, so every width comparison is made in latitude units
     * and every height comparison in longitude units.
     */
    private double x(PoiLocation loc) {
        return loc.getLatitude();
    }

    private double y(PoiLocation loc) {
        return loc.getLongitude();
    }

    @Override
    public int compareTo(Object o) {
        return compareByLatitude((PoiCandidate)o);
    }

    //按纬度排列
    public int compareByLatitude(PoiCandidate otherCandidate) {
        PoiLocation otherLoc = otherCandidate.getLocation();
        double firstVal = this.x(location);
        double secondVal = this.x(otherLoc);
        int comparison = 0;
        if (firstVal < secondVal) {
            comparison = -1;
        } else if (firstVal > secondVal) {
            comparison = 1;
        }

        return comparison;
    }

    /**
     * 判断this是否和otherCandidate重叠, 计算时在x, y方向各额外扣除两倍margin
     */
    public boolean overlapsWithin(PoiCandidate otherCandidate, double margin) {
        PoiLocation otherLoc = otherCandidate.getLocation();
        double deltaX;
        double deltaY;

        double thisX = this.x(location);
        double thisY = this.y(location);
        double thisWidth = location.getWidth();
        double thisHeight = location.getHeight();
        double otherX = this.x(otherLoc);
        double otherY = this.y(otherLoc);
        double otherWidth = otherLoc.getWidth();
        double otherHeight = otherLoc.getHeight();

        // Unlike the centred tests, the x gap subtracts the full width of whichever point has the
        // smaller x, then 2 * margin. For example, thisX 0 with width 2, otherX 3 and margin 0.5
        // give 3 - 2 - 1 = 0, which is not negative, so there is no overlap; a margin of 0.6 gives
        // -0.2 and an overlap.
        if (thisX < otherX) {
            deltaX = Math.abs(thisX - otherX) - thisWidth;
        } else {
            deltaX = Math.abs(thisX - otherX) - otherWidth;
        }
        deltaX -= margin * 2;

        // The y gap stays centred: distance minus half the summed heights, minus 2 * margin.
        deltaY = Math.abs(thisY - otherY) - ((thisHeight + otherHeight) / 2f) - margin * 2;
        //交叉相交, 可以得出deltaX, deltaY两个距离, 只有都小于0 才能说明两个点重叠
        if (deltaX < 0.0 && deltaY < 0.0) {
            return true;
        }

        return false;
    }
}
