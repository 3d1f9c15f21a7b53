/*
 * Holds one push item's id, title, description, icon, banner, package name, action, icon type and
 * link as a mutable bean with a getter and setter per field. The setters store each value exactly
 * as given, with no checks or conversion, so any field may be null.
 */
package io.cyvodor.models;

public class PushModel {
    /**
     * Because it is static, one flag is shared across the whole process rather than kept per item.
     * No method in this class reads or writes it.
     */
    public static boolean pushEnabled;
    private int id;
    private String title;
    private String description;
    private String icon;
    private String banner;
    private String package_name;
    private String action;
    private String icon_type;
    private String link;

    public String getAction() {
        return action;
    }

    public String getBanner() {
        return banner;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getIcon_type() {
        return icon_type;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getTitle() {
        return title;
    }


    public void setAction(String action) {
        this.action = action;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIcon_type(String icon_type) {
        this.icon_type = icon_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
