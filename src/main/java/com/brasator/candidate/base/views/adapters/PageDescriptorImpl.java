/*
 * Immutable descriptor of one pager page, with a nested builder used for both normal creation and
 * unparcelling. Only tag, title and id are written to a Parcel, in that order. The fragment is
 * never written, so a descriptor rebuilt by CREATOR always has a null fragment. CREATOR reads the
 * fields back in the same order through the builder.
 */
package com.brasator.candidate.base.views.adapters;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

public class PageDescriptorImpl implements PageDescriptor {
    private final String fragmentTag;
    private final int pageId;
    private final String pageTile;
    private final Fragment fragment;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This constructor does not read from the Parcel; it produces a descriptor with null fragment,
     * tag and title and page id 0.
     */
    public PageDescriptorImpl(Parcel in) {
        this(null, null, 0, null);
    }

    public PageDescriptorImpl(Fragment fragment, String fragmentTag, int pageId, String pageTile) {
        this.fragmentTag = fragmentTag;
        this.pageId = pageId;
        this.pageTile = pageTile;
        this.fragment = fragment;
    }

    @Override
    public String getFragmentTag() {
        return this.fragmentTag;
    }

    @Override
    public int getPageId() {
        return this.pageId;
    }

    @Override
    public String getTitle() {
        return this.pageTile;
    }

    @Override
    public Fragment getFragment() {
        return this.fragment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order tag, title, id must match the read order in createFromParcel; swapping
        // two writeString calls would swap tag and title on restore.
        dest.writeString(fragmentTag);
        dest.writeString(pageTile);
        dest.writeInt(pageId);
    }

    public static final Parcelable.Creator<PageDescriptorImpl> CREATOR
            = new Parcelable.Creator<PageDescriptorImpl>() {

        @Override
        public PageDescriptorImpl createFromParcel(Parcel in) {
            // Chained arguments are evaluated left to right, so the reads run tag, then title,
            // then id, matching writeToParcel.
            return new PageDescriptorBuilder().
                    setIn(in).
                    setFragmentTag(in.readString()).
                    setPageTile(in.readString()).
                    setPageId(in.readInt()).
                    createPageDescriptorImpl();
        }

        @Override
        public PageDescriptorImpl[] newArray(int size) {
            return new PageDescriptorImpl[size];
        }
    };

    /**
     * Fields start as null fragment, tag and title and page id 0, and any setter left uncalled
     * keeps these defaults in the built descriptor.
     */
    public static class PageDescriptorBuilder {
        private Fragment fragment = null;
        private String fragmentTag = null;
        private int pageId = 0;
        private String pageTile = null;
        private Parcel in;

        public PageDescriptorBuilder setIn(Parcel in) {
            this.in = in;
            return this;
        }

        public PageDescriptorBuilder setFragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public PageDescriptorBuilder setFragmentTag(String fragmentTag) {
            this.fragmentTag = fragmentTag;
            return this;
        }

        public PageDescriptorBuilder setPageId(int pageId) {
            this.pageId = pageId;
            return this;
        }

        public PageDescriptorBuilder setPageTile(String pageTitle) {
            this.pageTile = pageTitle;
            return this;
        }

        /**
         * Example: only setFragmentTag("x") and setPageId(3) give a descriptor with tag "x", id 3,
         * null title and null fragment.
         */
        public PageDescriptorImpl createPageDescriptorImpl() {
            return new PageDescriptorImpl(fragment, fragmentTag, pageId, pageTile);
        }
    }

}
