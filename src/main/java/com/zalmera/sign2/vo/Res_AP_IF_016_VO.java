/*
 * Response shape for the 016 call. result groups one apprDetailItem (guid, category, aprstate,
 * apporvalPlag, title, author name and department, draftDate, body) with two lists. One is
 * apprLineList entries (user id, name, department, aprtype, aprstate, aprdate, comment); the other
 * is attachList entries (id, fileName, preview, description). Only result is both Serializable and
 * Cloneable, and it overrides clone with a covariant return type. All nested types are non-static
 * inner classes, so each instance is bound to its enclosing instance.
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 결재문서 상세 (016) API 응답 VO
 */
public class Res_AP_IF_016_VO extends statusVO {
    /**
     * Null until set, and getResult returns it as-is.
     */
    private result result;

    public Res_AP_IF_016_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_016_VO.result result) {
        this.result = result;
    }

    /**
     * Implementing Cloneable lets the super.clone() call below succeed when it reaches
     * Object.clone. Serializable covers result itself, and its three nested types declare
     * Serializable on their own.
     */
    public class result extends resultVO implements Serializable, Cloneable {
        /**
         * A single detail item, unlike the two list fields beside it. It may be null.
         */
        private apprDetailItem apprDetailItem;
        private ArrayList<apprLineList> apprLineList;
        private ArrayList<attachList> attachList;

        public apprDetailItem getApprDetailItem() {
            return apprDetailItem;
        }

        public void setApprDetailItem(apprDetailItem apprDetailItem) {
            this.apprDetailItem = apprDetailItem;
        }

        public ArrayList<apprLineList> getApprLineList() {
            return apprLineList;
        }

        public void setApprLineList(ArrayList<apprLineList> apprLineList) {
            this.apprLineList = apprLineList;
        }

        public ArrayList<attachList> getAttachList() {
            return attachList;
        }

        public void setAttachList(ArrayList<attachList> attachList) {
            this.attachList = attachList;
        }

        /**
         * Delegates to the superclass clone and casts, relying on it to return an instance of this
         * runtime class. The checked CloneNotSupportedException passes on to the caller. When the
         * copy comes from Object.clone, the three field references are copied, not the item or
         * lists they point to.
         */
        @Override
        public Res_AP_IF_016_VO.result clone() throws CloneNotSupportedException {
            return (Res_AP_IF_016_VO.result) super.clone();
        }

        /**
         * The field and type share the name apprDetailItem. It is the only nested type here
         * carrying a body string.
         */
        public class apprDetailItem implements Serializable {
            private String guid;
            private String category;
            private String aprstate;
            private String apporvalPlag;
            /**
             * The accessor names follow the field spelling apporvalPlag exactly, so they must be
             * renamed together.
             */
            private String title;
            private String userName;
            private String deptName;
            private String draftDate;
            private String body;

            public String getGuid() {
                return guid;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getAprstate() {
                return aprstate;
            }

            public void setAprstate(String aprstate) {
                this.aprstate = aprstate;
            }

            public String getApporvalPlag() {
                return apporvalPlag;
            }

            public void setApporvalPlag(String apporvalPlag) {
                this.apporvalPlag = apporvalPlag;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getDraftDate() {
                return draftDate;
            }

            public void setDraftDate(String draftDate) {
                this.draftDate = draftDate;
            }

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }
        }

        /**
         * Each entry carries its own aprstate. Nothing in this class links it to the aprstate on
         * apprDetailItem.
         */
        public class apprLineList implements Serializable {
            private String userId;
            private String name;
            private String deptName;
            private String aprtype;
            private String aprstate;
            private String aprdate;
            private String comment;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getAprtype() {
                return aprtype;
            }

            public void setAprtype(String aprtype) {
                this.aprtype = aprtype;
            }

            public String getAprstate() {
                return aprstate;
            }

            public void setAprstate(String aprstate) {
                this.aprstate = aprstate;
            }

            public String getAprdate() {
                return aprdate;
            }

            public void setAprdate(String aprdate) {
                this.aprdate = aprdate;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }
        }

        /**
         * Attachment entries here use fileName, preview and description, while AttachFileListVO
         * uses name and url. Nothing shown converts one to the other.
         */
        public class attachList implements Serializable {
            private String id;
            private String fileName;
            private String preview;
            private String description;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getPreview() {
                return preview;
            }

            public void setPreview(String preview) {
                this.preview = preview;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }

}
