/*
 * Mutable holder for one circle: an integer tab, a radius, a node length, current and starting
 * points, and two angles. The constructor sets every field except afterAngle, which stays 0 until
 * setAfterAngle is called. Points are kept by reference, so changes to a Point that was passed in,
 * or returned by a getter, show through this object.
 */
package com.Mellador.bot.util;

import android.graphics.Point;

public class CircleElement {
    private int tab;
    private int radius;
    private int nodeLength;
    private Point dotCoordinates;//当前圆形所在坐标
    private Point initialCoordinates;//初始圆形所在坐标
    private int beforeAngle;//需要执行的角度
    private int afterAngle;//实际执行的角度


    /**
     * Argument order is tab, radius, nodeLength, current point, initial point, then the target
     * angle.
     */
    public CircleElement(int tab,int radius, int nodeLength, Point dotCoordinates,Point initialCoordinates, int beforeAngle) {
        this.tab = tab;
        this.radius = radius;
        this.nodeLength = nodeLength;
        this.dotCoordinates = dotCoordinates;
        this.initialCoordinates = initialCoordinates;
        this.beforeAngle = beforeAngle;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public int getNodeLength() {
        return nodeLength;
    }

    public void setNodeLength(int nodeLength) {
        this.nodeLength = nodeLength;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public Point getDotCoordinates() {
        return dotCoordinates;
    }

    /**
     * Stores the caller's Point itself, not a copy.
     */
    public void setDotCoordinates(Point dotCoordinates) {
        this.dotCoordinates = dotCoordinates;
    }

    public Point getInitialCoordinates() {
        return initialCoordinates;
    }

    public void setInitialCoordinates(Point initialCoordinates) {
        this.initialCoordinates = initialCoordinates;
    }

    public int getBeforeAngle() {
        return beforeAngle;
    }

    public void setBeforeAngle(int beforeAngle) {
        this.beforeAngle = beforeAngle;
    }

    public int getAfterAngle() {
        return afterAngle;
    }

    public void setAfterAngle(int afterAngle) {
        this.afterAngle = afterAngle;
    }
}
