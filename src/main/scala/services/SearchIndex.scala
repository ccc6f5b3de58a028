package services

import models.{Dataset, File, SearchEntry, UUID}

/** The search index of files and datasets: the words of their names, descriptions, tags and user metadata values. */
object SearchIndex {
  val entries = new Store[UUID, SearchEntry]("searchIndex")

  def words(text: String): Set[String] = text.toLowerCase.split("[^\\p{L}\\p{N}]+").filter(_.nonEmpty).toSet

  def indexFile(file: File): Unit = entries.put(file.id, SearchEntry(file.id, "file", file.filename,
    words((file.filename :: file.tags ++ MetadataStores.values(MetadataStores.metadataOf(file.id).user)).mkString(" "))))

  def indexDataset(dataset: Dataset): Unit =
    entries.put(dataset.id, SearchEntry(dataset.id, "dataset", dataset.name, words(dataset.name + " " + dataset.description)))

  def remove(id: UUID): Unit = entries.remove(id)

  /** The entries that hold every word of the query. */
  def search(query: String): List[SearchEntry] = {
    val wanted = words(query)
    entries.all.filter(entry => wanted.forall(entry.words))
  }
}
