import models._

/** The stores of every kind of record. */
package object services {
  val users = new Store[String, User]("users")
  val files = new Store[UUID, File]("files")
  /** Files kept for a search by example; their upload is outside this program. */
  val queryFiles = new Store[UUID, File]("queries")
  val datasets = new Store[UUID, Dataset]("datasets")
  val spaces = new Store[UUID, Space]("spaces")
  val follows = new Store[UUID, Follow]("follows")
  val sections = new Store[UUID, Section]("sections")
  val curationObjects = new Store[UUID, CurationObject]("curationObjects")

  /** Every store, as api.Status counts them and api.Admin.deleteAllData empties them. */
  def stores: List[Store[_, _]] = List(users, files, queryFiles, datasets, spaces, follows, sections, curationObjects,
    FileParts.comments, FileParts.thumbnails, FileParts.previews, FileParts.textures, FileParts.tiles,
    Curation.relations, Curation.sensors, Curation.institutions, Curation.projects) ++ MetadataStores.all

  @volatile var appearance = Appearance("Data Repository", "Welcome")
}
